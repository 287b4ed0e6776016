package unnamed;

/**
 * The callback that menus, dialogs and tasks run.
 */
public interface Action {
    void execute();
}
