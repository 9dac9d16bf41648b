/*
 * Client-side dialog for the guardian. open() switches to the screen on the client thread, init
 * builds a set of buttons chosen by trustLevel, and render draws a title and a trust label above
 * them. Below 50 trust there are five sarcastic question buttons, and from 50 to 99 five neutral
 * ones. From 100 up there are four affectionate questions plus Kiss and Come here, and every level
 * gets a Leave button. The trust value is fixed when the screen is constructed, so showing a
 * changed level needs a new screen.
 */
package com.evverel.theuninvited.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class UninvitedScreen extends class_437 {

    /**
     * Not clamped: a negative value is shown as Annoyed with that number, and anything above 100
     * is labelled 100/100.
     */
    private final int trustLevel;

    public UninvitedScreen(int trustLevel) {
        super(class_2561.method_43470("The Uninvited"));
        this.trustLevel = trustLevel;
    }

    public static void open(int trustLevel) {
        // Scheduling through execute makes the screen change run on the client's main thread even
        // when open is called from another thread.
        class_310.method_1551().execute(() -> {
            class_310.method_1551().method_1507(new UninvitedScreen(trustLevel));
        });
    }

    @Override
    protected void method_25426() {
        // All button positions are offsets from the centre of the current width and height.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // These bands match the render label: below 50, 50 to 99, and 100 or more.
        if (trustLevel < 50) {
            // State 1: Early Game (Annoyed / Aggressive / Sarcastic)
            addDialogButton("Who are you really?", "'Someone who regrets answering your clumsy summoning.'", centerX, centerY - 90);
            addDialogButton("What do you want from me?", "'Silence. And for you to stop clicking this amulet every five seconds.'", centerX, centerY - 65);
            addDialogButton("Can you help me fight monsters?", "'Help you? Figure it out yourself, loser. I'm not lifting a finger for free.'", centerX, centerY - 40);
            addDialogButton("Do you ever sleep?", "'Shadows don't need sleep, mortal.'", centerX, centerY - 15);
            addDialogButton("Can you leave me alone?", "'Gladly, if you throw that amulet into lava right now.'", centerX, centerY + 10);
        } else if (trustLevel < 100) {
            // State 2: Mid Game (Neutral / Slightly Nicer)
            addDialogButton("Do you like this world?", "'It's tolerable. Better than where I usually reside.'", centerX, centerY - 90);
            addDialogButton("Where do you come from?", "'A place where light has never dared to shine.'", centerX, centerY - 65);
            addDialogButton("Can you help me fight monsters?", "'Fine, I'll step in if things get too messy, but don't expect me to hold your hand.'", centerX, centerY - 40);
            addDialogButton("Do you get hungry?", "'I feed on fear and quiet desperation. You're doing great.'", centerX, centerY - 15);
            addDialogButton("Will you protect me?", "'If you die, who is going to entertain me? I suppose I'll help a little.'", centerX, centerY + 10);
        } else {
            // State 3: Max Trust (Flirty / Clingy / Sweet)
            addDialogButton("§dDo you miss me when I'm gone?", "'Every second, mortal. My cold heart beats a little faster whenever you hold this amulet.'", centerX, centerY - 95);
            addDialogButton("§6Tell me a secret.", "'Sometimes I watch you use the bathroom. Don't tell anyone.'", centerX, centerY - 70);
            addDialogButton("§dCan you help me fight monsters?", "'Try to keep up! I will shred every single monster that dares to look at you in half.'", centerX, centerY - 45);
            addDialogButton("§6Tell me another secret.", "'I actually kind of enjoy when you bring me poppies. Don't ruin my tough-guy image.'", centerX, centerY - 20);

            // Max Trust Unique Button: Flirt
            this.method_37063(class_4185.method_46430(class_2561.method_43470("§d♥ Kiss ♥"), button -> {
                // The screen closes first. The hearts, sound and message are then produced locally
                // through the client world and player, with no request to the server.
                this.method_25419();
                // Emitting hearts around the player
                if (this.field_22787 != null && this.field_22787.field_1724 != null && this.field_22787.field_1687 != null) {
                    // Ten particles are scattered within ±0.75 blocks horizontally and 0 to 2
                    // blocks above the player's feet, each rising at 0.1. For example, a random
                    // value of 0.9 gives an x offset of (0.9 - 0.5) * 1.5 = 0.6.
                    for (int i = 0; i < 10; i++) {
                        this.field_22787.field_1687.method_8406(class_2398.field_11201,
                                this.field_22787.field_1724.method_23317() + (this.field_22787.field_1724.method_6051().method_43058() - 0.5) * 1.5,
                                this.field_22787.field_1724.method_23318() + this.field_22787.field_1724.method_6051().method_43058() * 2.0,
                                this.field_22787.field_1724.method_23321() + (this.field_22787.field_1724.method_6051().method_43058() - 0.5) * 1.5,
                                0, 0.1, 0);
                    }
                    // Plays at the player's block position with volume 0.5 and a raised pitch of
                    // 1.8.
                    this.field_22787.field_1687.method_8396(this.field_22787.field_1724, this.field_22787.field_1724.method_24515(),
                            class_3417.field_19149, class_3419.field_15254, 0.5f, 1.8f);
                    this.field_22787.field_1724.method_7353(class_2561.method_43470("§8[The Uninvited] §d* Blushing shadow noises * ♡"), false);
                }
            }).method_46434(centerX - 100, centerY + 5, 200, 20).method_46431());

            // Max Trust Unique Button: Manual Recall
            this.method_37063(class_4185.method_46430(class_2561.method_43470("§6► Come here"), button -> {
                this.method_25419();
                // Needs a live network handler, meaning a connected session. The command name is
                // sent as text and carried out by the server's uninvited_come handler.
                if (this.field_22787 != null && this.field_22787.field_1724 != null && this.field_22787.field_1724.field_3944 != null) {
                    // Ask the server to run the summon command
                    this.field_22787.field_1724.field_3944.method_45730("uninvited_come");
                }
            }).method_46434(centerX - 100, centerY + 30, 200, 20).method_46431());
        }

        // Visual close button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Leave"), button -> {
            this.method_25419();
        }).method_46434(centerX - 50, centerY + 60, 100, 20).method_46431());
    }

    /**
     * Each question button is 200 wide, centred on x by shifting left 100. A click closes the
     * screen, then prints the fixed answer in chat after the grey speaker tag, without contacting
     * the server.
     */
    private void addDialogButton(String question, String answer, int x, int y) {
        this.method_37063(class_4185.method_46430(class_2561.method_43470(question), button -> {
            this.method_25419();
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                this.field_22787.field_1724.method_7353(class_2561.method_43470("§8[The Uninvited] §f" + answer), false);
            }
        }).method_46434(x - 100, y, 200, 20).method_46431());
    }

    // Draws the background, the title and the trust level
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background is drawn first and super last, so the buttons render over it and beside
        // the title text.
        this.method_25420(context);

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        context.method_27534(this.field_22793, class_2561.method_43470("§4[ The Uninvited ]"), centerX, centerY - 120, 0xFFFFFF);

        // Construct the trust tag
        String trustText;
        // Uses the same bands as init. At 100 or more the label shows a fixed 100 rather than the
        // real trust value.
        if (trustLevel >= 100) {
            trustText = "§dTrust Level: 100/100 (Devoted ♡)";
        } else if (trustLevel >= 50) {
            trustText = "§5Trust Level: " + trustLevel + "/100 (Friendly)";
        } else {
            trustText = "§8Trust Level: " + trustLevel + "/100 (Annoyed)";
        }

        context.method_27534(this.field_22793, class_2561.method_43470(trustText), centerX, centerY - 105, 0xFFFFFF);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Plain method that the overridden pause check delegates to, so both always return false.
     */
    public boolean shouldPauseGame() {
        return false;
    }

    // The screen keeps the game running while open
    @Override
    public boolean method_25421() {
        return shouldPauseGame();
    }
}
