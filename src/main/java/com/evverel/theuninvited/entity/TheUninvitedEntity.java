/*
 * A mob whose staying and following flags are driven by the commands, which gains trust through an
 * amulet's NBT and runs several server-side timers every tick. The commands call setStaying,
 * speakOnStayCommand and speakOnFollowCommand, and the goals in method_5959 read the same flags.
 * Each server tick runs, in order: teleport catch-up, waking sleepers with low trust, a delayed
 * laugh after a prank sound, ambient chat, and the hide-and-seek countdown. Trust is stored as
 * "TrustLevel" on the player's amulet, not on the mob. Only the two flags are saved, so every
 * timer and target restarts after a reload.
 */
package com.evverel.theuninvited.entity;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class TheUninvitedEntity extends class_1588 {
    /**
     * Ticks until the next automatic hide-and-seek round. It counts down only while there is no
     * round target and the mob is not staying. At 20 ticks per second, 6000 ticks is five minutes.
     */
    private int hideAndSeekCooldown = 6000;
    /**
     * -1 means no round is running. A round sets 200 and decrements once per server tick.
     */
    private int hideTimeRemaining = -1;
    /**
     * Player of the current round, shared by forceStartHideAndSeek, the tick loop and the jump
     * scare. Null when idle.
     */
    private class_3222 targetPlayer = null;
    private boolean isStaying = false;
    private boolean isFollowing = false;
    /**
     * The first ambient line comes after 3600 ticks. Later intervals are between 3600 and 4799
     * ticks.
     */
    private int randomChatCooldown = 3600;
    private final Random random = new Random();
    /**
     * Between 12000 and 24000 ticks inclusive, since nextInt(12001) returns 0 to 12000. Field
     * initializers run in order, so random must be declared above this line or it would still be
     * null here.
     */
    private int paranoiaCooldown = 12000 + this.random.nextInt(12001);
    /**
     * Ticks left until the laugh line after a prank. Values of -1 or 0 mean nothing is pending.
     */
    private int laughDelayTicks = -1;
    private class_3222 laughTarget = null;

    public TheUninvitedEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        method_5971();
    }

    public void setStaying(boolean staying) {
        this.isStaying = staying;
        // Stopping navigation right away halts a mob mid-path without waiting for the per-tick
        // clamp in method_5773.
        if (staying) this.method_5942().method_6340();
    }
    
    public boolean isStaying() { 
        return this.isStaying; 
    }
    
    public void setFollowing(boolean following) {
        this.isFollowing = following;
    }
    public boolean isFollowing() {
        return this.isFollowing;
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Only these two flags persist. Cooldowns, the round and the laugh target start again from
        // their initial values when the entity loads.
        nbt.method_10556("Staying", this.isStaying);
        nbt.method_10556("Following", this.isFollowing);
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.isStaying = nbt.method_10577("Staying");
        this.isFollowing = nbt.method_10577("Following");
    }

    public void speakOnStayCommand(boolean staying, class_1657 player) {
        // Returns early on the client side, so the line and sound happen once, from the server.
        if (this.method_37908().method_8608()) return;
        
        if (staying) {
            player.method_7353(class_2561.method_43470("§8[The Uninvited] §f'As you wish... I shall wait right here for you.'"), false);
            this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14879, class_3419.field_15251, 0.3f, 0.5f);
        } else {
            player.method_7353(class_2561.method_43470("§8[The Uninvited] §f'Finally... I was getting tired of standing still.'"), false);
            this.method_37908().method_8396(null, this.method_24515(), class_3417.field_19149, class_3419.field_15254, 0.4f, 1.0f);
        }
    }

    public void speakOnFollowCommand(class_1657 player) {
        if (this.method_37908().method_8608()) return;
        // This is the only shown code that sets following to true; the follow goal refuses to
        // start without it.
        this.setStaying(false);
        this.setFollowing(true);
        player.method_7353(class_2561.method_43470("§8[The Uninvited] §f'Lead the way. I'm right behind you.'"), false);
        this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14879, class_3419.field_15251, 0.3f, 1.2f);
    }

    /**
     * Starts a round at once with the same state as the automatic start in the tick loop: 200
     * ticks, or 10 seconds. The countdown itself happens in method_5773.
     */
    public void forceStartHideAndSeek(class_3222 player) {
        if (this.method_37908().method_8608()) return;
        this.setStaying(false);
        this.targetPlayer = player;
        this.hideTimeRemaining = 200;
        player.method_7353(class_2561.method_43470("§4[The Uninvited] §cYou challenged fate... Hide and seek begins now! You have 10 seconds."), false);
        this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14879, class_3419.field_15251, 1.0f, 1.0f);
    }
    
    protected void method_5959() {
        // Lower numbers take precedence when goals compete for the same controls.
        this.field_6201.method_6277(0, new class_1347(this));
        
        // Follows the nearest player while in follow mode and not fighting
        this.field_6201.method_6277(1, new class_1352() {
            private final TheUninvitedEntity mob = TheUninvitedEntity.this;
            private class_1657 targetPlayer;
            private int updateCountdownTicks;

            {
                // Claiming these two flags keeps this goal from running alongside other goals that
                // claim them.
                this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
            }

            public boolean method_6264() {
                // The mob must be following and not staying, and any live target makes it fight
                // instead of follow.
                if (this.mob.isStaying() || !this.mob.isFollowing()) return false;
                if (this.mob.method_5968() != null && this.mob.method_5968().method_5805()) return false;
                this.targetPlayer = this.mob.method_37908().method_18460(this.mob, 32.0D);
                // Starting needs more than 4 blocks of distance while continuing needs more than
                // 3. The gap stops the goal from restarting every tick right at the boundary.
                return this.targetPlayer != null && this.mob.method_5739(this.targetPlayer) > 4.0D;
            }

            public boolean method_6266() {
                if (this.mob.isStaying() || !this.mob.isFollowing()) return false;
                if (this.mob.method_5968() != null && this.mob.method_5968().method_5805()) return false;
                // Beyond 30 blocks the goal gives up. The tick loop's teleport then covers players
                // between 30 and 40 blocks away when the mob is not staying, has no live target
                // and no round is running.
                if (this.targetPlayer != null && this.mob.method_5739(this.targetPlayer) > 30.0D) return false;
                return this.targetPlayer != null && this.targetPlayer.method_5805() && this.mob.method_5739(this.targetPlayer) > 3.0D;
            }

            public void method_6270() {
                this.targetPlayer = null;
                // Clearing the path keeps the mob from walking on toward a stale destination after
                // the goal ends.
                this.mob.method_5942().method_6340();
            }

            public void method_6268() {
                if (this.targetPlayer == null) return;
                this.mob.method_5988().method_6226(this.targetPlayer, 30.0F, 30.0F);
                // Repaths every 10 ticks instead of every tick. The counter is not reset on start,
                // so the first tick of a fresh goal instance drops it to -1 and paths at once.
                if (--this.updateCountdownTicks <= 0) {
                    this.updateCountdownTicks = 10;
                    this.mob.method_5942().method_6335(this.targetPlayer, 1.25D);
                }
            }
        });

        this.field_6201.method_6277(2, new class_1366(this, 1.3D, true));
        this.field_6201.method_6277(3, new class_1394(this, 1.0D));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 25.0F, 1.0F));
        this.field_6201.method_6277(5, new class_1376(this));
        // Targets any class_1588 except others of its own kind.
        this.field_6185.method_6277(1, new class_1400(this, class_1588.class, true, entity -> !(entity instanceof TheUninvitedEntity)));
        this.field_6185.method_6277(2, new class_1399(this).method_6318());
    }

    protected void method_5712(class_2338 pos, class_2680 state) { 
        // Replaces the per-step sound with this one at every step position.
        this.method_37908().method_8396(null, pos, class_3417.field_15233, this.method_5634(), 0.8f, 0.4f); 
    }

    /**
     * Feeding one of three items while holding an amulet raises trust by 5, 10 or 15. Any other
     * interaction opens the screen on the client with the current trust value.
     */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 heldItem = player.method_5998(hand);
        class_1799 amulet = findAmulet(player);
        int trustLevel = 0;
        
        // Without an amulet, or with an amulet that has no tag, trust stays 0.
        if (amulet != null && amulet.method_7985()) {
            trustLevel = amulet.method_7948().method_10550("TrustLevel");
        }

        
        if (amulet != null && !heldItem.method_7960()) {
            int addedTrust = 0;
            if (heldItem.method_31574(class_1802.field_8880)) {
                addedTrust = 5; 
            } else if (heldItem.method_31574(class_1802.field_8423)) {
                addedTrust = 10; 
            } else if (heldItem.method_31574(class_1802.field_8687)) {
                addedTrust = 15; 
            }

            // Both sides return field_5812 for a valid gift, but only the server consumes the item
            // and writes the tag.
            if (addedTrust > 0) {
                if (!this.method_37908().method_8608()) { 
                    heldItem.method_7934(1); 
                    
                    
                    // Trust is capped at 100. For example, 95 plus 10 stores 100, yet the message
                    // below still reports +10.
                    int newTrust = Math.min(100, trustLevel + addedTrust);
                    amulet.method_7948().method_10569("TrustLevel", newTrust);
                    
                    this.method_37908().method_8396(null, this.method_24515(), class_3417.field_19149, class_3419.field_15254, 0.5f, 1.2f);
                    player.method_7353(class_2561.method_43470("§d[+ " + addedTrust + " Trust Points!] §5Current Trust: " + newTrust), false);
                }
                return class_1269.field_5812;
            }
        }
        

        if (this.method_37908().method_8608()) {
            // The screen class is client-only, so it is looked up reflectively
            try {
                Class<?> screenClass = Class.forName("com.evverel.theuninvited.client.UninvitedScreen");
                // The trust value passed here comes from the client's own copy of the amulet.
                screenClass.getMethod("open", int.class).invoke(null, trustLevel);
            } catch (Exception ignored) {}
        }
        return class_1269.field_5812; 
    }

    private class_1799 findAmulet(class_1657 player) {
        // Returns the first stack in field_7547 whose item's string form contains
        // "uninvited_amulet", or null if none matches.
        for (class_1799 stack : player.method_31548().field_7547) {
            if (stack.method_7909().toString().contains("uninvited_amulet")) return stack;
        }
        return null;
    }


    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The reaction below runs only when the hit succeeded, came from a player, and the world
        // is not client-side.
        boolean hurt = super.method_5643(source, amount);
        if (hurt && source.method_5529() instanceof class_1657) {
            class_1657 player = (class_1657)source.method_5529();
            if (!this.method_37908().method_8608()) {
                this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14797, class_3419.field_15251, 1.0f, 1.0f);
                this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14713, class_3419.field_15251, 1.0f, 0.8f);
                // The mob strikes back once on the spot, and method_6121 below adds its particles
                // and sound if that strike lands.
                this.method_6121(player);
                player.method_7353(class_2561.method_43470("§8[The Uninvited] §o'Watch it! Hit me again and we'll have a real problem.'"), false);
                // These two null calls follow the counter-strike, just as in method_6121 after
                // hitting a player.
                this.method_5980(null);
                this.method_6015(null);
            }
        }
        return hurt;
    }
    public boolean method_5655() { 
        return false; 
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean success = super.method_6121(target);
        if (success) {
            if (!this.method_37908().method_8608()) {
                class_3218 serverWorld = (class_3218)this.method_37908();
                // Spawns 20 particles spread 0.5 on each axis around a point 1 block above the
                // target's Y.
                serverWorld.method_14199(class_2398.field_11211, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 20, 0.5D, 0.5D, 0.5D, 0.1D); 
                serverWorld.method_8396(null, this.method_24515(), class_3417.field_38830, class_3419.field_15251, 0.4f, 1.5f);
            }
            // This runs on both sides after any successful hit on a player.
            if (target instanceof class_1657) {
                this.method_5980(null);
                this.method_6015(null);
            }
        }
        return success;
    }

    @Override
    public void method_5773() {
        // The server section below runs its steps in a fixed order every tick. The staying clamp
        // at the end runs on both sides.
        super.method_5773();

        
        if (!this.method_37908().method_8608()) {
            
            // Teleports close to the nearest player when it falls too far behind
            if (!this.isStaying && this.hideTimeRemaining < 0 && (this.method_5968() == null || !this.method_5968().method_5805())) {
                class_1657 nearestPlayer = this.method_37908().method_18460(this, 40.0D);
                if (nearestPlayer != null && this.method_5739(nearestPlayer) > 30.0D) {
                    class_243 playerPos = nearestPlayer.method_19538();
                    // Each horizontal offset falls between -8 and 8, and Y is copied from the
                    // player.
                    double offsetX = (this.random.nextDouble() - 0.5D) * 16.0D;
                    double offsetZ = (this.random.nextDouble() - 0.5D) * 16.0D;
                    
                    this.method_5808(playerPos.field_1352 + offsetX, nearestPlayer.method_23318(), playerPos.field_1350 + offsetZ, this.method_36454(), this.method_36455());
                    this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14879, class_3419.field_15251, 0.4F, 0.8F);
                }
            }

            
            // Only the single nearest player within 20 blocks is checked, so a sleeper with
            // another player closer to the mob is skipped.
            class_1657 nearbyPlayerForBed = this.method_37908().method_18460(this, 20.0D);

            // Wakes up sleeping players whose trust is too low
            if (nearbyPlayerForBed instanceof class_3222 && ((class_3222)nearbyPlayerForBed).method_6113()) {
                class_3222 serverPlayer = (class_3222)nearbyPlayerForBed;
                
                
                class_1799 amulet = this.findAmulet(serverPlayer);
                int trustLevel = 0;
                
                if (amulet != null && amulet.method_7985()) {
                    trustLevel = amulet.method_7948().method_10550("TrustLevel");
                }
                // Trust is read from the sleeper's own amulet, and no amulet counts as 0. Any
                // value below 50 triggers the wake-up on every tick that the player is found
                // sleeping.
                if (trustLevel < 50) {
                    
                    serverPlayer.method_7358(true, true);
                    // 100 ticks is 5 seconds.
                    serverPlayer.method_6092(new class_1293(class_1294.field_38092, 100, 0, false, false));
                    serverPlayer.method_7353(class_2561.method_43470("§8[The Uninvited] §7*Did you really think you could sleep while I'm watching?*"), false);
                    this.method_37908().method_8396(null, serverPlayer.method_24515(), class_3417.field_14729, class_3419.field_15251, 0.8f, 0.5f);
                }
            }

            

            if (this.laughDelayTicks > 0) {
                this.laughDelayTicks--;
                // The laugh fires 200 ticks after a prank, and only if that player still passes
                // method_5805.
                if (this.laughDelayTicks == 0 && this.laughTarget != null && this.laughTarget.method_5805()) {
                    
                    
                    String[] laughMessages = {
                        "§8[The Uninvited] §7*Haha, you should see the look on your face when you thought something was there!*",
                        "§8[The Uninvited] §7*Did I scare you? Oh, relax, that was just a little prank~*",
                        "§8[The Uninvited] §7*You're so jumpy. Every little sound makes your heart race, doesn't it?*"
                    };
                    
                    this.laughTarget.method_7353(class_2561.method_43470(laughMessages[this.random.nextInt(laughMessages.length)]), false);
                    this.method_37908().method_8396(null, this.method_24515(), class_3417.field_19153, class_3419.field_15251, 0.4f, 1.2f); 
                    
                    this.laughTarget = null;
                }
            }


            // The cooldown is reset even when no player is within 10 blocks, so a missed window
            // waits a whole new interval.
            if (--this.paranoiaCooldown <= 0) {
                this.paranoiaCooldown = 12000 + this.random.nextInt(12001);
                class_1657 nearbyPlayer = this.method_37908().method_18460(this, 10.0D);
                
                if (nearbyPlayer instanceof class_3222) {
                    class_3222 prankTarget = (class_3222)nearbyPlayer;
                    // Picks 0, 1 or 2 for one of three sounds, each played at the player's
                    // position rather than the mob's.
                    int prankType = this.random.nextInt(3);
                    
                    if (prankType == 0) {
                        this.method_37908().method_8396(null, prankTarget.method_24515(), class_3417.field_15115, class_3419.field_15251, 0.5f, 1.0f);
                    } else if (prankType == 1) {
                        this.method_37908().method_8396(null, prankTarget.method_24515(), class_3417.field_14967, class_3419.field_15251, 0.3f, 0.5f);
                    } else {
                        this.method_37908().method_8396(null, prankTarget.method_24515(), class_3417.field_15057, class_3419.field_15251, 0.2f, 0.5f); 
                    }

                    this.laughTarget = prankTarget;
                    // A new prank overwrites any laugh still pending from an earlier one.
                    this.laughDelayTicks = 200;
                }
            }

            
            if (--this.randomChatCooldown <= 0) {
                this.randomChatCooldown = 3600 + this.random.nextInt(1200); 
                class_1657 nearbyPlayer = this.method_37908().method_18460(this, 16.0D);
                
                if (nearbyPlayer instanceof class_3222) {
                    class_3222 chatTarget = (class_3222)nearbyPlayer;
                    
                    
                    double playerY = chatTarget.method_23318();
                    boolean isRaining = chatTarget.method_37908().method_8419(); 
                    // Any Y below 50 counts as underground whatever the sky, and underground wins
                    // over rain. For example, Y 40 in rain gives a cave line.
                    boolean isUnderground = playerY < 50.0D;
                    
                    String chosenMessage;
                    
                    
                    if (isUnderground) {
                        String[] caveMessages = {
                            "§8[The Uninvited] §7*It's so dark down here. Perfect place to get lost forever.*",
                            "§8[The Uninvited] §7*Do you hear that echo? That's just the walls mocking your footsteps.*"
                        };
                        chosenMessage = caveMessages[this.random.nextInt(caveMessages.length)];
                    } 
                    
                    else if (isRaining) {
                        String[] rainMessages = {
                            "§8[The Uninvited] §7*I love the rain. It washes away the footprints, leaving nowhere to hide.*"
                        };
                        chosenMessage = rainMessages[this.random.nextInt(rainMessages.length)];
                    } 
                    
                    else {
                        String[] surfaceMessages = {
                            "§8[The Uninvited] §7*Have you ever wondered what lies beyond the world border?*",
                            "§8[The Uninvited] §7*We mine, we build, we conquer... but what are we actually searching for?*",
                            "§8[The Uninvited] §7*Time moves so strangely here. Days pass in minutes.*"
                        };
                        chosenMessage = surfaceMessages[this.random.nextInt(surfaceMessages.length)];
                    }
                    
                    chatTarget.method_7353(class_2561.method_43470(chosenMessage), false);
                    this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14879, class_3419.field_15251, 0.2f, 0.7f);
                }
            }

            
            // The round forces staying off every tick. Reaching more than 25 blocks away at any
            // tick ends it early. Otherwise, after 200 decrements the jump scare fires, 10 seconds
            // after the start.
            if (this.hideTimeRemaining >= 0 && this.targetPlayer != null) {
                if (this.isStaying) this.isStaying = false;
                this.hideTimeRemaining--;
                
                // The decrement happens first, so on the tick that reaches 0, a player already
                // past 25 blocks escapes instead of being scared.
                if (this.method_5739(this.targetPlayer) > 25.0D) {
                    this.targetPlayer.method_7353(class_2561.method_43470("§2[The Uninvited] §a*You managed to hide in time... for now.*"), false);
                    this.hideTimeRemaining = -1;
                    this.targetPlayer = null;
                } else if (this.hideTimeRemaining == 0) {
                    this.triggerHideAndSeekJumpScare(this.targetPlayer);
                    this.hideTimeRemaining = -1;
                    this.targetPlayer = null;
                }
            } else if (this.targetPlayer == null && !this.isStaying) {
                --this.hideAndSeekCooldown;
                if (this.hideAndSeekCooldown <= 0) {
                    this.hideAndSeekCooldown = 6000;
                    class_3222 seekTarget = (class_3222)this.method_37908().method_18460(this, 25.0D);
                    if (seekTarget != null) {
                        this.targetPlayer = seekTarget;
                        // Matches the 200 ticks in forceStartHideAndSeek, so both starts run the
                        // same countdown.
                        this.hideTimeRemaining = 200;
                        this.targetPlayer.method_7353(class_2561.method_43470("§4[The Uninvited] §cHide and seek... You have 10 seconds to run."), false);
                    }
                }
            }
        }
        
        
        if (this.isStaying) {
            this.method_5942().method_6340();
            // Horizontal velocity is zeroed every tick while vertical velocity is kept, so a
            // staying mob can still fall.
            this.method_18800(0.0D, this.method_18798().field_1351, 0.0D);
        } else if (this.method_37908().method_8608()) {
            // On the client, a moving mob turns its head toward the nearest player within 32
            // blocks.
            class_1657 clientPlayer = this.method_37908().method_18460(this, 32.0D);
            if (clientPlayer != null) {
                this.method_5988().method_6226(clientPlayer, 30.0F, 30.0F);
            }
        }
    }

    private void triggerHideAndSeekJumpScare(class_3222 player) {
        // Both flags are cleared, so after the scare the mob neither stays nor follows until
        // commanded again.
        this.setStaying(false);
        this.setFollowing(false);
        class_243 lookVec = player.method_5720();
        
        // Appears right behind the player, facing them
        double jumpX = player.method_23317() - lookVec.field_1352 * 1.5D;
        double jumpY = player.method_23318() + player.method_5751() * 0.5D;
        double jumpZ = player.method_23321() - lookVec.field_1350 * 1.5D;

        // Adding 180 to the player's yaw turns the mob opposite to the player's facing, so it
        // faces the player's back.
        this.method_5808(jumpX, jumpY, jumpZ, player.method_36454() + 180.0F, player.method_36455());
        
        this.method_5988().method_6226(player, 30.0F, 30.0F);
        // 40 ticks is 2 seconds.
        player.method_6092(new class_1293(class_1294.field_5919, 40, 0, false, false));

        player.method_7353(class_2561.method_43470("§4[The Uninvited] §cThere is no escape... we are meant to be."), false);
        player.method_7353(class_2561.method_43470("§4[The Uninvited] §cAre you cold? I can keep you warm... forever."), false);

        this.method_37908().method_8396(null, player.method_24515(), class_3417.field_38075, class_3419.field_15251, 3.0f, 0.5f);
        this.method_37908().method_8396(null, player.method_24515(), class_3417.field_14865, class_3419.field_15251, 0.5f, 0.8f);
    }

    public static class_5132.class_5133 createMobAttributes() {
        // Starts from the base builder of class_1308 and overrides four attribute values.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 50.0D)
                .method_26868(class_5134.field_23719, 0.35D)
                .method_26868(class_5134.field_23721, 10.0D)
                .method_26868(class_5134.field_23717, 36.0D);
    }
}
