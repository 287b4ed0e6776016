package unnamed;

import main.GameMidlet;

import multime.MultiME;

final class LevelSelectTask implements Action {
    
    private final int index;

    static {
        MultiME.classLoaded("av");
    }

    LevelSelectTask(GameFlow gameFlow, int i) {
        this.index = i;
    }

    /**
     * Điều khiển màn chơi tương ứng
     */
    public final void execute() {
        if (GameMidlet.instance.state != 2) {
            GameFlow.loadLevel(GameFlow.levelIds[index]);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("av");
    }

    public static void staticSuperCleaningRoutine() {}
}
