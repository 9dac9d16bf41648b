// Stand-in for Minecraft's GoalSelector (class_1355): starts, ticks and stops goals in priority order.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private final List<Map.Entry<Integer, class_1352>> goals = new ArrayList<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Map.Entry.comparingByKey());
    }

    /**
     * Goal controls are ignored here, so no goal blocks another, unlike Minecraft, where one goal
     * holds each control.
     */
    public void method_6275() {
        for (Map.Entry<Integer, class_1352> entry : goals) {
            class_1352 goal = entry.getValue();
            if (running.contains(goal) ? !goal.method_6266() : !goal.method_6264()) {
                if (running.remove(goal)) goal.method_6270();
                continue;
            }
            if (running.add(goal)) goal.method_6269();
            goal.method_6268();
        }
    }
}
