/*
 * Adds the user name and password typed into the profile fields to a newline-separated list of
 * "name|password" records, kept in the persistent store under the first store key. It rebuilds the
 * list from what is stored and refuses a name that is already present. It then writes the old
 * records plus the new one back, and shows a message for each outcome.
 */
package unnamed;

import main.GameCanvas;
import multime.MultiME;

final class SaveAccountAction implements Action
{
    //--------------------------------------------------------------------------------
    // Instance data
    //--------------------------------------------------------------------------------

    /** The accounts. */
    private Account[] accounts = null;

    /** The persistent store key for accounts. */
    private final String accountsKey = Assets.storeKeys[0];

    static
    {
        MultiME.classLoaded("hl");
    }

    //--------------------------------------------------------------------------------
    // Methods implementing Action
    //--------------------------------------------------------------------------------

    /**
     * Executes the action.
     */
    public final void execute()
    {
        String u = Profile.getInstance().userField.getText();
        String p = Profile.getInstance().passwordField.getText();
        // If either field is empty, the method stops here with a message and the store is left
        // untouched.
        if (u.equals("") || p.equals(""))
        {
            GameCanvas.showMessage("Nhập tài khoản và mật khẩu!");
        }
        else
        {
            String data;
            // A missing or empty stored string means there are no earlier accounts, so accounts
            // stays null and only the new record is written.
            if ((data = GameUtil.loadString(accountsKey)) != null && data.length() > 0)
            {
                // Load the existing accounts.
                String[] arr = TextUtil.split(data, "\n");
                this.accounts = new Account[arr.length];
                String[] arr2;
                for (int i = 0; i < this.accounts.length; i++)
                {
                    // Each record is split on "|": field 0 is the name and field 1 is the
                    // password.
                    arr2 = TextUtil.split(arr[i], "|");
                    // Names are compared exactly. On a match the method returns before anything is
                    // saved.
                    if (u.equals(arr2[0]))
                    {
                        GameCanvas.showMessage("Tài khoản đã tồn tại!");
                        return;
                    }
                    this.accounts[i] = new Account(arr2[0], arr2[1]);
                }
            }
            // data can be reused as the output buffer because the parsed records are now held in
            // accounts.
            data = "";
            if (this.accounts != null && this.accounts.length > 0)
            {
                for (int i = 0; i < this.accounts.length; i++)
                {
                    data += this.accounts[i].name + "|" + this.accounts[i].password + "\n";
                }
            }
            // The new record gets no trailing newline, so a stored "a|1" plus user b with password
            // 2 becomes "a|1\nb|2".
            data += u + "|" + p;
            GameUtil.saveString(this.accountsKey, data);
            GameCanvas.showMessage("Thêm tài khoản thành công!");
        }
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("hl");
    }

    public static void staticSuperCleaningRoutine() {}
}
