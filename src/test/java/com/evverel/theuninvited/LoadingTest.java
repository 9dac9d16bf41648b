/*
 * Checks that starting the mod registers the amulet item and the Uninvited entity type under
 * the_uninvited ids. It also checks the entity's box size, health and three attribute values, and
 * that all four commands exist.
 */
package com.evverel.theuninvited;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evverel.theuninvited.entity.ModEntities;
import com.evverel.theuninvited.entity.TheUninvitedEntity;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void entrypointsRegisterTheAmuletTheEntityWithItsAttributesAndTheCommands() throws Exception {
        Fixture f = new Fixture();
        assertEquals(new class_2960("the_uninvited", "uninvited_amulet"), class_7923.field_41178.method_10221(TheUninvited.UNINVITED_AMULET));
        assertEquals(1, TheUninvited.UNINVITED_AMULET.method_7882());
        assertEquals(new class_2960("the_uninvited", "the_uninvited"), class_7923.field_41177.method_10221(ModEntities.THE_UNINVITED));

        // Checked on a spawned instance, so the values come from the type and attribute setup done
        // at startup.
        TheUninvitedEntity entity = f.uninvited(0, 0, 0);
        class_238 box = entity.method_5829();
        assertEquals(0.6, box.maxX - box.minX, 1e-6);
        assertEquals(1.95, box.maxY - box.minY, 1e-6);
        assertEquals(50.0f, entity.method_6032());
        assertEquals(0.35, entity.method_26825(class_5134.field_23719));
        assertEquals(10.0, entity.method_26825(class_5134.field_23721));
        assertEquals(36.0, entity.method_26825(class_5134.field_23717));

        // Each command is known to the dispatcher (an unknown one throws)
        for (String command : List.of("uninvited_come", "stay", "follow", "unfollow")) f.run(command, null);
    }
}
