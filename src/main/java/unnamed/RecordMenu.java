/*
 * Keeps a stored list of "id|name" lines under Assets.recordTexts[0] and offers menu actions over
 * it. The static block loads that text, and loadRecords parses it into the records array. execute
 * branches on the action byte: 1 adds the current user, -1 deletes the store, and any other value
 * shows the list. addMenuEntries inserts the entries that create these actions, and the list
 * dialog's last entry creates the delete action.
 */
package unnamed;

import java.util.Vector;

import main.GameCanvas;

import multime.MultiME;

public final class RecordMenu
implements Action
{

	public static String savedRecord;
	private static IdNameEntry[] records;
	private final byte action;

	static
	{
		MultiME.classLoaded("gf");
		savedRecord = GameUtil.loadString(Assets.recordTexts[0]);
		records = null;
		loadRecords();
	}

	private RecordMenu(byte action)
	{
		this.action = action;
	}


	public static void loadRecords()
	{
		// When the saved text is null or empty, records keeps whatever value it already had.
		if(savedRecord != null && savedRecord.length() > 0)
		{
			String temp[];
			// Lines are split on newline, and each line must hold a numeric id before "|" and the
			// name after it.
			records = new IdNameEntry[(temp = TextUtil.split(savedRecord, "\n")).length];
			for(int i=0;i<temp.length;i++)
				records[i] = new IdNameEntry(Integer.parseInt(TextUtil.split(temp[i], "|")[0]),TextUtil.split(temp[i], "|")[1]);
		}
	}

	public final void execute()
	{
		if(action == 1)
		{
			// Saving is offered only for a current user whose id is above 0x77359400.
			if(GameFlow.currentUser != null && GameFlow.currentUser.id > 0x77359400)
				if(records != null && records.length > 0)
				{
					// If the user's name is already present, nothing is saved and no message is
					// shown.
					if(!hasCurrentRecord())
					{
						// The full text is rebuilt from the parsed records, then saved and
						// reparsed so that records matches the store. For example, records {5|a}
						// plus user 9|b gives "5|a\n9|b".
						String record = "";
						for(int i=0;i<records.length;i++)
							record = new StringBuffer().append(record).append(records[i].id).append("|").append(records[i].name).append("\n").toString();
						record = new StringBuffer().append(record).append(GameFlow.currentUser.id).append("|").append(GameFlow.currentUser.name).toString();
						GameUtil.saveString(Assets.recordTexts[0], record);
						savedRecord = record;
						loadRecords();
						GameCanvas.showMessage(Assets.recordTexts[1]);
						return;
					}
				} else
				{
					// With no records yet, the store gets only the current user, and message index
					// 2 is shown instead of index 1.
					String record = new StringBuffer().append(GameFlow.currentUser.id).append("|").append(GameFlow.currentUser.name).toString();
					GameUtil.saveString(Assets.recordTexts[0], record);
					savedRecord = record;
					loadRecords();
					GameCanvas.showMessage(Assets.recordTexts[2]);
				}
		} else
		if(action == -1)
		{
			records = null;
			savedRecord = null;
			ImageDrawer.deleteRecord(Assets.recordTexts[0]);
			GameCanvas.showMessage(Assets.recordTexts[4]);
		} else
		{
			showRecordList();
			return;
		}
	}

	private static boolean hasCurrentRecord()
	{
		if(records != null && records.length > 0)
		{
			for(int i=0;i<records.length;i++)
				if(records[i].name.equals(GameFlow.currentUser.name))
					return true;
			
		}
		return false;
	}

	private static void showRecordList()
	{
		if(records == null || records.length == 0)
			return;
		Vector vector = new Vector();
		for(int i=0;i<records.length;i++)
		{
			// The entry whose name equals SettingsSync.savedName sets LoginData.selectedId. Dots
			// in names are shown as spaces.
			if(records[i].name.equals(SettingsSync.savedName))
				LoginData.selectedId = records[i].id;
			vector.addElement(new MenuItem(records[i].name.replace('.', ' '), new SelectRecordAction(records[i].id)));
		}

		vector.addElement(new MenuItem(Assets.recordTexts[3], new RecordMenu((byte)-1)));
		Dialog.getInstance().show(vector, 2);
	}

	public static void addMenuEntries(Vector vector)
	{
		if(records != null && records.length > 0)
			vector.insertElementAt(new MenuItem(Assets.recordTexts[5], new RecordMenu((byte)0)), 0);
		if(GameFlow.currentUser != null && GameFlow.currentUser.id > 0x77359400 && !hasCurrentRecord())
			vector.insertElementAt(new MenuItem(Assets.recordTexts[6], new RecordMenu((byte)1)), 0);
	}

	/**
	 * Repeats the static initializer's steps. staticSuperCleaningRoutine below clears both fields.
	 */
	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("gf");
		savedRecord = GameUtil.loadString(Assets.recordTexts[0]);
		records = null;
		loadRecords();
	}

	public static void staticSuperCleaningRoutine()
	{
		savedRecord = null;
		records = null;
	}
}
