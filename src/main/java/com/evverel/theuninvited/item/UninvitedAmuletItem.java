/*
 * Runs a quest whose progress is stored as an integer "QuestStage" in the held stack's tag data.
 * method_7836 reads the stage, tests that stage's condition, and on success writes the next stage
 * and sends chat lines. Stages 1 and 3 test the block hit by a 5.0-reach ray cast, and stage 2
 * tests the off-hand item. Stage 3 also places an entity from class_1299.field_6112 and a
 * TheUninvitedEntity at the altar. From stage 4 on, the stored "TrustLevel" is handed to a screen
 * class that is looked up by name, and method_7851 adds fixed tooltip lines.
 */
package com.evverel.theuninvited.item;

import com.evverel.theuninvited.entity.ModEntities;
import com.evverel.theuninvited.entity.TheUninvitedEntity;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;

/**
 * Declares no fields, so all progress lives on each stack, and two amulets keep separate stages.
 */
public class UninvitedAmuletItem extends class_1792 {

    public UninvitedAmuletItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_2487 nbt = stack.method_7948();

        // A new amulet has no QuestStage, so it starts at 1 and its first use is handled as stage
        // 1.
        if (!nbt.method_10545("QuestStage")) {
            nbt.method_10569("QuestStage", 1);
        }

        // A stored value of 0 or below matches no branch and falls through to the final return
        // without any message.
        int questStage = nbt.method_10550("QuestStage");

        if (questStage == 1) {
            // Only a hit of kind field_1332 is cast to class_3965, so the cast never runs on other
            // hit kinds.
            class_239 hitResult = user.method_5745(5.0D, 0.0F, false);
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                class_2338 pos = ((class_3965)hitResult).method_17777();
                if (world.method_8320(pos).method_27852(class_2246.field_16999)) {
                    // Stage changes and chat happen only when method_8608 is false, and the
                    // returned flag mirrors method_8608 on both sides.
                    if (!world.method_8608()) {
                        nbt.method_10569("QuestStage", 2);
                        user.method_7353(class_2561.method_43470("§a[Quest 1 Completed!]"), false);
                        user.method_7353(class_2561.method_43470("§8[The Uninvited] §f'Sweet berries... a good beginning.'"), false);
                        user.method_7353(class_2561.method_43470("§e[Quest 2] §fHold a red Poppy in your off-hand and right-click me again."), false);
                    }
                    // Returning here skips the hint below, which is sent whenever the target test
                    // fails.
                    return class_1271.method_29237(stack, world.method_8608());
                }
            }
            if (!world.method_8608()) user.method_7353(class_2561.method_43470("§8[The Uninvited] §f'Plant a Sweet Berry Bush and right-click it with this Amulet.'"), false);

        } else if (questStage == 2) {
            class_1799 offHandItem = user.method_6079();
            // The off-hand item must match the item form of class_2246.field_10449. One is taken
            // from that stack, and the amulet in the used hand is left alone.
            if (offHandItem.method_31574(class_2246.field_10449.method_8389())) {
                if (!world.method_8608()) {
                    offHandItem.method_7934(1);
                    nbt.method_10569("QuestStage", 3);
                    user.method_7353(class_2561.method_43470("§a[Quest 2 Completed!]"), false);
                    user.method_7353(class_2561.method_43470("§8[The Uninvited] §f'A poppy... lovely. You surprise me, mortal.'"), false);
                    user.method_7353(class_2561.method_43470("§e[Quest 3] §fBuild my Summoning Altar: Emerald Block, Candle on top, and Redstone dust around it."), false);
                }
            } else {
                if (!world.method_8608()) user.method_7353(class_2561.method_43470("§8[The Uninvited] §f'Hold a red Poppy in your off-hand and right-click me again.'"), false);
            }

        } else if (questStage == 3) {
            class_239 hitResult = user.method_5745(5.0D, 0.0F, false);
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                class_2338 candlePos = ((class_3965)hitResult).method_17777();
                // The targeted block is taken as the candle and the block under it as the base.
                // Clicking the base itself fails, because its lower neighbour is checked instead.
                class_2338 emeraldPos = candlePos.method_10074();

                // This compares the block's text form, so any block whose string contains "candle"
                // passes.
                boolean isCandle = world.method_8320(candlePos).method_26204().toString().contains("candle");
                boolean isEmeraldBlock = world.method_8320(emeraldPos).method_27852(class_2246.field_10234);

                // *** SPRAWDZANIE MAGICZNEGO CZERWONEGO KURZU ***
                boolean hasRedstoneAround = world.method_8320(emeraldPos.method_10095()).method_27852(class_2246.field_10091) &&
                        world.method_8320(emeraldPos.method_10072()).method_27852(class_2246.field_10091) &&
                        world.method_8320(emeraldPos.method_10078()).method_27852(class_2246.field_10091) &&
                        world.method_8320(emeraldPos.method_10067()).method_27852(class_2246.field_10091);

                // The base's four neighbours from method_10095, method_10072, method_10078 and
                // method_10067 must each be class_2246.field_10091. They are checked at the base's
                // own height, and diagonals are not checked.
                if (isCandle && isEmeraldBlock && hasRedstoneAround) {
                    if (!world.method_8608()) {
                        nbt.method_10569("QuestStage", 4);
                        nbt.method_10569("TrustLevel", 25);

                        // The candle block is removed before the effects are placed at the spot
                        // where it stood.
                        world.method_22352(candlePos, false);

                        class_1538 lightning = class_1299.field_6112.method_5883(world);
                        if (lightning != null) {
                            // The position is centred on the block. For example, a base at (10,
                            // 64, -3) gives (10.5, 65.0, -2.5), which is one block up, where the
                            // candle was.
                            lightning.method_24203(emeraldPos.method_10263() + 0.5, emeraldPos.method_10264() + 1.0, emeraldPos.method_10260() + 0.5);
                            lightning.method_29498(true);
                            world.method_8649(lightning);
                        }

                        // *** EFEKTY DLA GRACZA ***
                        user.method_6092(new class_1293(class_1294.field_5919, 60, 0, false, false));
                        user.method_6092(new class_1293(class_1294.field_38092, 100, 0, false, false));

                        // *** UPIORNE DŹWIĘKI OBRZĘDU ***
                        world.method_8396(null, emeraldPos, class_3417.field_38068, class_3419.field_15251, 1.5f, 0.3f);
                        world.method_8396(null, emeraldPos, class_3417.field_38075, class_3419.field_15251, 0.7f, 0.5f);

                        // *** MAGICZNE CZĄSTECZKI NAD BLOKIEM ***
                        if (world instanceof class_3218) {
                            // Particles are sent only when the world is a class_3218. Both bursts
                            // use the centred point, the first 40 particles raised 1.2 with spread
                            // 0.5, the second 25 raised 1.0 with spread 0.4.
                            class_3218 serverWorld = (class_3218) world;
                            serverWorld.method_14199(class_2398.field_11233,
                                    emeraldPos.method_10263() + 0.5, emeraldPos.method_10264() + 1.2, emeraldPos.method_10260() + 0.5,
                                    40, 0.5, 0.5, 0.5, 0.05);

                            serverWorld.method_14199(class_2398.field_22246,
                                    emeraldPos.method_10263() + 0.5, emeraldPos.method_10264() + 1.0, emeraldPos.method_10260() + 0.5,
                                    25, 0.4, 0.4, 0.4, 0.1);
                        }

                        // *** SPAWN ENTITY ***
                        TheUninvitedEntity entity = ModEntities.THE_UNINVITED.method_5883(world);
                        if (entity != null) {
                            // The entity appears at the same centred point as the first entity,
                            // with both angles set to 0.
                            entity.method_5808(emeraldPos.method_10263() + 0.5, emeraldPos.method_10264() + 1.0, emeraldPos.method_10260() + 0.5, 0, 0);
                            world.method_8649(entity);
                        }

                        user.method_7353(class_2561.method_43470("§4[The Uninvited] §f'You summoned me... Let us see if you are worthy.'"), false);
                    }
                    return class_1271.method_29237(stack, world.method_8608());
                }
            }
            if (!world.method_8608()) user.method_7353(class_2561.method_43470("§8[The Uninvited] §f'Incomplete altar! Place an Emerald Block, Candle on top, and Redstone dust all around it.'"), false);

        } else if (questStage >= 4) {
            // If no TrustLevel is stored, 25 is used, which matches the value written on
            // summoning.
            int trustLevel = nbt.method_10545("TrustLevel") ? nbt.method_10550("TrustLevel") : 25;
            // The screen opens only when method_8608 is true. A static open(int) is called by
            // reflection, and any failure is swallowed, so a click that fails to open it stays
            // silent.
            if (world.method_8608()) {
                try {
                    Class<?> screenClass = Class.forName("com.evverel.theuninvited.client.UninvitedScreen");
                    screenClass.getMethod("open", int.class).invoke(null, trustLevel);
                } catch (Exception e) {
                    // Ignorujemy błędy
                }
            }
        }

        // Stage 2 with or without a poppy, stage 4 and above, and unmatched stages all return
        // here.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The lines are fixed text: the stack's QuestStage and TrustLevel are not read, and
        // nothing in this class applies the trust gains listed.
        tooltip.add(class_2561.method_43470("§8§oAn ominous amulet..."));
        tooltip.add(class_2561.method_43470("§7Feed The Uninvited to gain Trust:"));
        tooltip.add(class_2561.method_43470("§c * Poppy (Mak): §a+5 Trust"));
        tooltip.add(class_2561.method_43470("§e * Cookie (Ciasteczko): §a+10 Trust"));
        tooltip.add(class_2561.method_43470("§2 * Emerald (Szmaragd): §a+15 Trust"));
        // The parent's lines are appended after these custom ones.
        super.method_7851(stack, world, tooltip, context);
    }
}
