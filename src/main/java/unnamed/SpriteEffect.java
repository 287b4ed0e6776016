/*
 * Plays a one-shot animation held on one of four board effect lists, then removes itself. tick
 * advances the frame and removes the effect once the sprite's frames run out or its sprite is
 * missing. paint draws the current frame. On layer 0 it first moves to actor targetId plus the
 * offsets.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import multime.MultiME;

public final class SpriteEffect extends GameState {
    public short spriteId;
    public int targetId;
    public short offsetX;
    public short offsetY;
    public byte layer;
    private byte frame;

    static {
        MultiME.classLoaded("fx");
    }

    public SpriteEffect() {
        this.offsetX = 0;
        this.offsetY = 0;
        this.kind = 6;
        this.frame = 0;
    }

    @Override
    public final void tick() {
        SpriteRenderer animation;
        // The frame counts up per tick. When it reaches the sprite's frame count, or the id has no
        // sprite, the effect leaves its list.
        if ((animation = (SpriteRenderer) ImageDrawer.getSprite(this.spriteId)) != null && ++this.frame < animation.frameIds.length) {
            return;
        }
        this.removeFromLayer();
    }
    
    @Override
    public final void paint(final Graphics graphics) {
        // Painting is skipped on the arena screen while pause frames remain. Elsewhere it draws.
        if (GameCanvas.pauseFrames <= 0 || GameCanvas.currentScreen != ArenaScreen.getInstance()) {
            final SpriteRenderer animation;
            if ((animation = (SpriteRenderer) ImageDrawer.getSprite(this.spriteId)) != null) {
                // Layer 0 follows an actor and removes itself once findActor no longer returns
                // one.
                if (this.layer == 0) {
                    final Actor target;
                    if ((target = Board.findActor(this.targetId)) == null) {
                        this.removeFromLayer();
                        return;
                    }
                    this.x = target.x + this.offsetX;
                    this.y = target.y + this.offsetY;
                }
                animation.drawFrame(graphics, this.frame, this.x, this.y, 0);
            }
        }
    }
    
    private void removeFromLayer() {
        // The layer picks which board list holds this effect. Values other than 0 to 3 remove
        // nothing.
        switch (this.layer) {
            case 0: {
                Board.attachedEffects.removeElement(this);
                break;
            }
            case 1: {
                Board.lowerEffects.removeElement(this);
                break;
            }
            case 2: {
                Board.middleEffects.removeElement(this);
                break;
            }
            case 3: {
                Board.upperEffects.removeElement(this);
                break;
            }
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fx");
    }

    public static void staticSuperCleaningRoutine() {}
}
