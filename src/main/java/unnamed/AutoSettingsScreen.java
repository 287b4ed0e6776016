/*
 * Builds and handles the settings forms for the automation features, and keeps the chosen values
 * in static fields here and in AutoManager. showSettingsScreen picks an action or a form by option
 * number. commandAction reads the form that sent save back into those fields and then returns to
 * the game canvas. The logout time is the one value written to the "SetOut" record store: upRMS
 * reads it in the constructor, saving form f8 writes it, and setHT splits it into hour, minute and
 * second for autoOut to compare with the clock. All state is static, so every instance shares the
 * forms, fields, commands and store handle.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import multime.FakeDisplay;
import multime.MultiME;

public class AutoSettingsScreen extends Thread implements CommandListener
{
	/**
	 * Scratch stream and store handles, reused by upRMS and by the f8 save branch.
	 */
	public static java.io.ByteArrayInputStream bis;
	public static java.io.DataInputStream dis;
	public static java.io.ByteArrayOutputStream bos;
	public static java.io.DataOutputStream dos;
	public static RecordStore rms;

	/**
	 * f serves option 1 and f2 to f8 serve options 4 to 10; commandAction tells which form sent a
	 * command by comparing it against these references.
	 */
	public static javax.microedition.lcdui.Form f;
	public static Form f2;
	public static Form f3;
	public static Form f4;
	public static Form f5;
	public static Form f6;
	public static Form f7;
	public static Form f8;

	public static TextField tphong;
	public static TextField tban;
	public static TextField tmk;
	public static TextField tcuoc;
	public static TextField tsk;
	public static TextField tnpc;
	public static TextField tpknpc;
	public static TextField tthuoc;
	public static TextField tphao;
	public static TextField tdx;

	public static  Command save;
	public static  Command cancel;
	/**
	 * Room, table and password from form f; they prefill that form's fields and are kept only in
	 * memory, never written to the record store.
	 */
	public static String iphong;
	public static String iban;
	public static String  imk;

	public static ChoiceGroup cg1;
	public static ChoiceGroup cg2;
	public static ChoiceGroup cg3;
	public static ChoiceGroup cg4;


	/**
	 * chedo is 1 or 2 and tudong is 1 to 5, each being the selected choice index plus one; the
	 * cleanup routine sets both to 0, which matches none of the preselect branches in
	 * showSettingsScreen.
	 */
	public static int chedo;
	public static int tudong;
	/** The thread that runs the auto loop; an older one leaves at its next pass. */
	private static Thread loop;

	/**
	 * staticClinitSuperClone repeats these same defaults.
	 */
	static
	{
		MultiME.classLoaded("bhd");
		iphong = "36";
		iban = "10";
		imk = "";
		chedo = 1;
		tudong = 1;
	}
	
	/**
	 * Loads the logout time first, so AutoManager.o_time and o_h, o_m and o_s are set before any
	 * form appears; save and cancel are shared by every form built later.
	 */
	public AutoSettingsScreen()
	{
		upRMS();
		save = new Command("Lưu",Command.OK,1);
		cancel = new Command("Hủy",Command.EXIT,1);
	}

	/**
	 * Options 0, 2 and 3 act at once with no form; options 1 and 4 to 10 build a fresh form each
	 * call, prefill it from current values, register this object as listener and show it; any
	 * other option does nothing.
	 */
	public void showSettingsScreen(int option)
	{
		switch(option)
		{
		
			case 0:
			{
				// Toggles the flag and starts a new loop thread each time, even when the flag was
				// just turned off; that thread then exits at once, and reassigning loop makes any
				// older thread leave at its next pass.
				AutoManager.autobkc = !AutoManager.autobkc;
				(loop = new Thread(this)).start();
				break;
			}
			case 1:
			{
				f = new javax.microedition.lcdui.Form("Cài đặt");
				f.append(cg1 = new ChoiceGroup("• Chế độ:",Choice.EXCLUSIVE, new String[]
			    {
					"Tìm bàn tự do",
					"Cài bàn sẵn"
				}, new javax.microedition.lcdui.Image[2]));
				f.append(tphong = new TextField("Phòng:", iphong, 3, TextField.NUMERIC));
				f.append(tban = new TextField("Bàn:", iban, 3, TextField.NUMERIC));
				f.append(tmk = new TextField("Mật khẩu (có thể để trống):", imk, 500, TextField.ANY));
				f.append(cg2 = new ChoiceGroup("• Tự động:",Choice.EXCLUSIVE, new String[]
			    {
					"Bán Kim Cương Xanh",
					"Ghép Kim Cương Hy Vọng",
					"Ghép K.C.H.V + K.C.T",
					"Bán Ngọc Huyền Bí",
					"Bán K.C.X + N.H.B"
				}, new javax.microedition.lcdui.Image[5]));
				f.addCommand(save);
				f.addCommand(cancel);
				f.setCommandListener(this);
				if(chedo == 1)
					cg1.setSelectedIndex(0, true);
				if(chedo == 2)
					cg1.setSelectedIndex(1, true);
				if(tudong == 1)
					cg2.setSelectedIndex(0, true);
				if(tudong == 2)
					cg2.setSelectedIndex(1, true);
				if(tudong == 3)
					cg2.setSelectedIndex(2, true);
				if(tudong == 4)
					cg2.setSelectedIndex(3, true);
				if(tudong == 5)
					cg2.setSelectedIndex(4, true);
				FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f);
				break;
			}
			
			case 2:
			{
				AutoManager.ruong = true;
				AutoWorker.tb = false;
				break;
			}
			case 3:
			{
				AutoManager.ruong = false;
				Network.getInstance().request(3, 0, 0);
				break;
			}
			case 4:
			{
				f2 = new Form("Cài Đặt Auto Cuốc");
				// The stored interval is in milliseconds but the field shows whole seconds; 5000
				// shows "5", and save multiplies by 1000, so a value such as 5500 comes back as
				// 5000.
				f2.append(tcuoc = new TextField("Khoảng cách giữa các lần cuốc (giây):", Long.toString(AutoManager.tcuoc / 1000L), 500, TextField.NUMERIC));
				f2.addCommand(save);
				f2.addCommand(cancel);
				f2.setCommandListener(this);
				FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f2);
				break;
			}
			case 5:
			{
				f3 = new Form("Cài Đặt Auto Ăn Bánh Mì");
				// tsk is read back with Byte.parseByte, so only -128..127 parses; more is refused on save.
				f3.append(tsk = new TextField("Ăn bánh mì khi dưới (%):", Long.toString(AutoManager.tsk), 3, TextField.NUMERIC));
				f3.addCommand(save);
				f3.addCommand(cancel);
				f3.setCommandListener(this);
				FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f3);
				break;
			}
			case 6:
			{
				f4 = new Form("Cài Đặt Auto Đánh");
				f4.append(cg3 = new ChoiceGroup("• Tự chuyển mục tiêu:",Choice.EXCLUSIVE, new String[]
			    {
					"Kích hoạt",
					"Vô hiệu hóa"
				}, new javax.microedition.lcdui.Image[2]));
				f4.addCommand(save);
				f4.addCommand(cancel);
				f4.setCommandListener(this);
				if(AutoManager.autoNext)
					cg3.setSelectedIndex(0, true);
				else
					cg3.setSelectedIndex(1, true);
				FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f4);
				break;
			}
			case 7:
			{
				f5 = new Form("Cài Đặt Săn NPC");
				// tnpc is shown and saved unchanged, with none of the seconds conversion used for
				// the cuoc and thuoc intervals.
				f5.append(tnpc = new TextField("Thời gian chuyển khu:", Long.toString(AutoManager.tnpc), 100, TextField.NUMERIC));
				f5.append(cg4 = new ChoiceGroup("• Săn:",Choice.MULTIPLE, new String[]
			    {
					"NPC Thần Tài"
				}, new javax.microedition.lcdui.Image[1]));
				f5.addCommand(save);
				f5.addCommand(cancel);
				f5.setCommandListener(this);
				if(AutoManager.npc1)
					cg4.setSelectedIndex(0, true);
				FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f5);
				break;
			}
			case 8:
			{
				f6 = new Form("Cài Đặt Auto Dùng Thuốc");
				// The same seconds-to-milliseconds round trip as the cuoc field.
				f6.append(tthuoc = new TextField("Khoảng cách (giây):", Long.toString(AutoManager.tthuoc / 1000L), 500, TextField.NUMERIC));
				f6.addCommand(save);
				f6.addCommand(cancel);
				f6.setCommandListener(this);
				FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f6);
				break;
			}
			case 9:
			{
				f7 = new Form("Cài Đặt Auto Dùng Pháo");
				f7.append(tphao = new TextField("Khoảng cách giữa các lần dùng (ms):", Long.toString(AutoManager.tphao), 500, TextField.NUMERIC));
				f7.addCommand(save);
				f7.addCommand(cancel);
				f7.setCommandListener(this);
				FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f7);
				break;
			}
			case 10:
			{
				f8 = new Form("Cài Đặt Đăng Xuất");
				// Free text, so any string is accepted here; setHT checks its shape only when it
				// is saved.
				f8.append(tdx = new TextField("Thời gian:", String.valueOf(AutoManager.o_time), 500, TextField.ANY));
				f8.append("Mốc thời gian để đăng xuất: giờ:phút:giây\nVD: 23:45:00\nthì khi đến 23 giờ 45 phút sẽ đăng xuất.");
				f8.addCommand(save);
				f8.addCommand(cancel);
				f8.setCommandListener(this);
				FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f8);
				break;
			}
		}
	}
	
	/**
	 * Runs AutoWorker.auto repeatedly with a pause between calls, until the flag is cleared or a
	 * newer thread replaces loop.
	 */
	public void run()
	{
		while(AutoManager.autobkc && loop == Thread.currentThread())
		{
			AutoWorker.auto();
			AutoManager.Sleep(100);
		}
	}
	
	public void commandAction(Command cm, Displayable da)
	{
		if (MultiME.previewCommandAction(this, cm, da)) {
			return; // Không xử lý thêm nếu xem trước
		}
		// A copy of the old text, so a failed parse in setHT can put the previous logout time
		// back.
		String time = AutoManager.o_time;
		// Each branch parses before it assigns, so a bad number throws before its setting changes;
		// only one form sends a given command, so at most one branch runs.
		try {
		if (cm == save && da == f6) {
            AutoManager.tthuoc = Long.parseLong(tthuoc.getString()) * 1000L;
        }
		if (cm == save && da == f5) {
			AutoManager.npc1 = cg4.isSelected(0);
			AutoManager.tnpc = Long.parseLong(tnpc.getString());
		}
		if (cm == save && da == f4) {
            AutoManager.autoNext = cg3.isSelected(0);
        }
		if (cm == save && da == f3) {
            AutoManager.tsk = Byte.parseByte(tsk.getString());
        }
		if (cm == save && da == f2) {
            AutoManager.tcuoc = Long.parseLong(tcuoc.getString()) * 1000L;
        }
		if (cm == save && da == f7) {
            AutoManager.tphao = Long.parseLong(tphao.getString());
        }
		// o_time is set before setHT parses it, which is why the catch below restores it; text
		// with fewer than three parts makes setHT return quietly, and that text is still stored.
		if (cm == save && da == f8) {
			AutoManager.o_time = tdx.getString();
			setHT();
			try
            {
                bos = new ByteArrayOutputStream();
                dos = new DataOutputStream(bos);
                dos.writeUTF(AutoManager.o_time);
                dos.flush();
                dos.close();
                bos.flush();
                // The store holds one record: the first save adds record 1, later saves overwrite
                // it, and upRMS reads that same record.
                rms = MultiME.openRecordStore("SetOut", true, "bhd");
                byte[] bs = bos.toByteArray();
                bos.close();
                if(rms.getNumRecords() == 0)
                    rms.addRecord(bs, 0, bs.length);
                else
                    rms.setRecord(1, bs, 0, bs.length);
                rms.closeRecordStore();
            }
            catch(Exception exception) {
                // The time still holds until the program ends, but it is not kept.
                try { rms.closeRecordStore(); } catch(Exception e) { }
                FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.canvas);
                AutoManager.showNotice("Không lưu được cài đặt vào máy !");
                return;
            }
            // The save block after the try shows the canvas again and adds the confirmation.
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.canvas);
        }
		} catch (NumberFormatException e) {
			// A field that is not a number saves nothing: the old values stay.
			AutoManager.o_time = time;
			FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.canvas);
			AutoManager.showNotice("Giá trị không hợp lệ !");
			return;
		}
		// Form f is handled outside the try because its values are strings and choices that need
		// no parsing.
		if (cm == save && da == f) 
        {
            iphong = tphong.getString();
            iban = tban.getString();
            imk = tmk.getString();
            // An exclusive group has one selected entry, so only one assignment of each group
            // takes effect.
            if(cg1.isSelected(0))
                chedo = 1;
            if(cg1.isSelected(1))
                chedo = 2;
            if(cg2.isSelected(0))
                tudong = 1;
            if(cg2.isSelected(1))
                tudong = 2;
            if(cg2.isSelected(2))
                tudong = 3;
            if(cg2.isSelected(3))
                tudong = 4;
            if(cg2.isSelected(4))
                tudong = 5;
        }
        // Cancel returns to the canvas without changing any value.
        if (cm == cancel) 
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.canvas);
		// This runs after the form-specific branch above, so every save that was not refused or
		// left unstored returns to the game canvas and shows the confirmation.
		if (cm == save) {
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.canvas);
            AutoManager.showNotice("Đã lưu cài đặt !");
        }
    }
	
	
	/**
	 * Falls back to "23:45:00" when the store is empty; any exception is swallowed, so o_time
	 * keeps whatever was set before the failure, and setHT then parses it.
	 */
	public void upRMS()
    {
		AutoManager.o_time = "23:45:00";
        try
        {
            rms = MultiME.openRecordStore("SetOut", true, "bhd");
            if(rms.getNumRecords() != 0)
            {
                bis = new ByteArrayInputStream(rms.getRecord(1));
                dis = new DataInputStream(bis);
                AutoManager.o_time = dis.readUTF();
                dis.close();
                bis.close();
            }
            rms.closeRecordStore();
        }
        catch(Exception ex) { }
        setHT();
    }

	public void setHT()
    {
        // For example, "23:45:00" gives o_h=23, o_m=45, o_s=0. With fewer than three fields the
        // previous values are kept, and extra fields are ignored. A field that is not a number
        // throws before any value changes.
        String[] m = pla(AutoManager.o_time, ":");
        if(m.length < 3)
            return;
        int h = Integer.parseInt(m[0]), min = Integer.parseInt(m[1]);
        AutoManager.o_s = Integer.parseInt(m[2]);
        AutoManager.o_h = h;
        AutoManager.o_m = min;
    }

	/**
	 * All three zero means no logout, so "00:00:00" cannot be a logout time; with target 23:45:30
	 * a check at 23:46:40 fires, but one at 23:46:10 does not. atlo is cleared once the logout
	 * runs.
	 */
	public void autoOut()
    {
        if(AutoManager.o_h == 0 && AutoManager.o_m == 0 && AutoManager.o_s == 0)
            return;
        Calendar cl = Calendar.getInstance();
        // The check fires only within hour o_h, and only when the minute and the second each reach
        // their targets.
        if(cl.get(Calendar.HOUR_OF_DAY) == AutoManager.o_h && cl.get(Calendar.MINUTE) >= AutoManager.o_m && cl.get(Calendar.SECOND) >= AutoManager.o_s)
        {
            new LogoutAction().execute();
            AutoManager.atlo = false;
        }
    }

	/**
	 * Splits st at each occurrence of x, appending x when missing so the last piece is kept:
	 * "23:45:00" gives "23","45","00", "a::b" gives "a","","b", and an empty st gives one empty
	 * piece. x must not be empty, or the search never advances.
	 */
	public static String[] pla(String st, String x)
	{
		Vector vt = new Vector();
		int sa, sb;
		sb = 0;
		String xm = x;
		if(!st.endsWith(xm))
			st += xm;
		for(sa = st.indexOf(xm, sb); sa != -1; sa = st.indexOf(xm, sb))
		{
			vt.addElement(st.substring(sb, sa));
			sb = sa + xm.length();
		}
		String re[] = new String[vt.size()];
		vt.copyInto(re);
		return re;
	}
	/**
	 * Restores the same defaults as the static initializer.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bhd");
		iphong = "36";
		iban = "10";
		imk = "";
		chedo = 1;
		tudong = 1;
	}

	/**
	 * Drops every static reference and zeroes the modes; loop and the AutoManager values are left
	 * as they are.
	 */
	public static void staticSuperCleaningRoutine() {
		bis = null;
		dis = null;
		bos = null;
		dos = null;
		rms = null;
		f = null;
		f2 = null;
		f3 = null;
		f4 = null;
		f5 = null;
		f6 = null;
		f7 = null;
		f8 = null;
		tphong = null;
		tban = null;
		tmk = null;
		tcuoc = null;
		tsk = null;
		tnpc = null;
		tpknpc = null;
		tthuoc = null;
		tphao = null;
		tdx = null;
		save = null;
		cancel = null;
		iphong = null;
		iban = null;
		imk = null;
		cg1 = null;
		cg2 = null;
		cg3 = null;
		cg4 = null;
		chedo = 0;
		tudong = 0;
	}
}
