/*
 * Shows the settings forms for the automatic features and copies what the user saves into
 * AutoManager's static fields. One commandAction handles Save and Cancel for every form and tells
 * the forms apart by comparing the Displayable with the static form fields. Index 0 of
 * openSettings instead toggles a flag and starts a thread whose loop calls AutoWorker.auto every
 * 100 ms while the flag holds. The logout time is the only value kept in a record store: upRMS
 * reads it at construction, setHT splits it into hour, minute and second, and autoOut compares
 * those with the clock. Every field is static, so all instances share the forms, commands and
 * values.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import multime.FakeDisplay;
import multime.MultiME;

public class AutoSettingsScreenAlt extends Thread implements CommandListener
{

    /**
     * Scratch streams and record store handle, reused by upRMS and by the logout-time save path
     * rather than kept open.
     */
    public static ByteArrayInputStream bis;
    public static DataInputStream dis;
    public static ByteArrayOutputStream bos;
    public static DataOutputStream dos;
    public static RecordStore rms;
    public static Form f;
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
    public static Command save;
    public static Command cancel;
    /**
     * Room, table and password entered on the main form; they live only in memory and reset to
     * "36", "10" and "" when the class is loaded.
     */
    public static String iphong;
    public static String iban;
    public static String imk;
    public static ChoiceGroup cg1;
    public static ChoiceGroup cg2;
    public static ChoiceGroup cg3;
    public static ChoiceGroup cg4;
    /**
     * chedo is 1 or 2 and tudong 1 to 5, each one more than the index selected in cg1 or cg2; the
     * forms are rebuilt from these numbers each time they open.
     */
    public static int chedo;
    public static int tudong;
    /** The thread that runs the automatic task; an older one leaves at its next pass. */
    private static Thread loop;

    /**
     * Same steps as staticClinitSuperClone, which can be called to repeat this initialisation by
     * hand.
     */
    static
    {
        MultiME.classLoaded("csr");
        iphong = "36";
        iban = "10";
        imk = "";
        chedo = 1;
        tudong = 1;
    }

    /**
     * Loads the stored logout time before anything else and replaces the shared Save and Cancel
     * commands that every form later attaches.
     */
    public AutoSettingsScreenAlt()
    {
        upRMS();
        save = new Command("Lưu", Command.OK, 1);
        cancel = new Command("Hủy", Command.EXIT, 1);
    }

    public void openSettings(int index)
    {
        switch (index)
        {
        case 0:
            AutoManager.autobkc = !AutoManager.autobkc;
            (loop = new Thread(this)).start();
            break;

        case 1:
            f = new Form("Cài đặt");
            // Choice type 1 is EXCLUSIVE, so exactly one mode is chosen; the image arrays hold
            // only nulls, so no icons are shown. TextField constraint 2 is NUMERIC and 0 is ANY.
            f.append(cg1 = new ChoiceGroup("• Chế độ:", 1, new String[] {
                "Tìm bàn tự do", "Cài bàn sẵn"
            }, new Image[2]));
            f.append(tphong = new TextField("Phòng:", iphong, 3, 2));
            f.append(tban = new TextField("Bàn:", iban, 3, 2));
            f.append(tmk = new TextField("Mật khẩu (có thể để trống):", imk, 500, 0));
            f.append(cg2 = new ChoiceGroup("• Tự động:", 1, new String[] {
                "Bán Kim Cương Xanh", "Ghép Kim Cương Hy Vọng", "Ghép K.C.H.V + K.C.T", "Bán Ngọc Huyền Bí", "Bán K.C.X + N.H.B"
            }, new Image[5]));
            f.addCommand(save);
            f.addCommand(cancel);
            f.setCommandListener(this);
            // Values outside 1 and 2 select nothing here and leave the group's default selection;
            // the tudong checks below work the same way for 1 to 5.
            if (chedo == 1)
            {
                cg1.setSelectedIndex(0, true);
            }
            if (chedo == 2)
            {
                cg1.setSelectedIndex(1, true);
            }
            if (tudong == 1)
            {
                cg2.setSelectedIndex(0, true);
            }
            if (tudong == 2)
            {
                cg2.setSelectedIndex(1, true);
            }
            if (tudong == 3)
            {
                cg2.setSelectedIndex(2, true);
            }
            if (tudong == 4)
            {
                cg2.setSelectedIndex(3, true);
            }
            if (tudong == 5)
            {
                cg2.setSelectedIndex(4, true);
            }
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f);
            break;

        case 2:
            AutoManager.ruong = true;
            AutoWorker.tb = false;
            break;

        case 3:
            AutoManager.ruong = false;
            // Leaving this mode also sends request 3 with zero arguments through the shared
            // Network instance.
            Network.getInstance().request(3, 0, 0);
            break;

        case 4:
            f2 = new Form("Cài Đặt Auto Cuốc");
            // AutoManager.tcuoc is held in milliseconds but edited in whole seconds, e.g. 5000
            // shows as "5"; the save path multiplies back by 1000.
            f2.append(tcuoc = new TextField("Khoảng cách giữa các lần cuốc (giây):", new StringBuffer().append(AutoManager.tcuoc / 1000L).toString(), 500, 2));
            f2.addCommand(save);
            f2.addCommand(cancel);
            f2.setCommandListener(this);
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f2);
            break;

        case 5:
            f3 = new Form("Cài Đặt Auto Ăn Bánh Mì");
            // Saved with Byte.parseByte, so only -128..127 is accepted; the three-character limit
            // still allows up to 999, and a larger or empty entry is refused on save.
            f3.append(tsk = new TextField("Ăn bánh mì khi dưới (%):", new StringBuffer().append(AutoManager.tsk).toString(), 3, 2));
            f3.addCommand(save);
            f3.addCommand(cancel);
            f3.setCommandListener(this);
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f3);
            break;

        case 6:
            f4 = new Form("Cài Đặt Auto Đánh");
            f4.append(cg3 = new ChoiceGroup("• Tự chuyển mục tiêu:", 1, new String[] {
                "Kích hoạt", "Vô hiệu hóa"
            }, new Image[2]));
            f4.addCommand(save);
            f4.addCommand(cancel);
            f4.setCommandListener(this);
            if (AutoManager.autoNext)
            {
                cg3.setSelectedIndex(0, true);
            }
            else
            {
                cg3.setSelectedIndex(1, true);
            }
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f4);
            break;

        case 7:
            f5 = new Form("Cài Đặt Săn NPC");
            // Unlike the seconds fields, tnpc is shown and saved as entered, with no unit
            // conversion; choice type 2 is MULTIPLE, so the single NPC option can be ticked or
            // cleared.
            f5.append(tnpc = new TextField("Thời gian chuyển khu:", new StringBuffer().append(AutoManager.tnpc).toString(), 100, 2));
            f5.append(cg4 = new ChoiceGroup("• Săn:", 2, new String[] {
                "NPC Thần Tài"
            }, new Image[1]));
            f5.addCommand(save);
            f5.addCommand(cancel);
            f5.setCommandListener(this);
            if (AutoManager.npc1)
            {
                cg4.setSelectedIndex(0, true);
            }
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f5);
            break;

        case 8:
            f6 = new Form("Cài Đặt Auto Dùng Thuốc");
            // Same seconds-to-milliseconds handling as the digging interval: AutoManager.tthuoc is
            // divided by 1000 here and multiplied back on save.
            f6.append(tthuoc = new TextField("Khoảng cách (giây):", new StringBuffer().append(AutoManager.tthuoc / 1000L).toString(), 500, 2));
            f6.addCommand(save);
            f6.addCommand(cancel);
            f6.setCommandListener(this);
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f6);
            break;

        case 9:
            f7 = new Form("Cài Đặt Auto Dùng Pháo");
            // tphao is edited directly in milliseconds, so the saved number is used as typed.
            f7.append(tphao = new TextField("Khoảng cách giữa các lần dùng (ms):", new StringBuffer().append(AutoManager.tphao).toString(), 500, 2));
            f7.addCommand(save);
            f7.addCommand(cancel);
            f7.setCommandListener(this);
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f7);
            break;

        case 10:
            f8 = new Form("Cài Đặt Đăng Xuất");
            // The time is free text; its format is checked only on save, when setHT parses it.
            f8.append(tdx = new TextField("Thời gian:", new StringBuffer().append(AutoManager.o_time).toString(), 500, 0));
            f8.append("Mốc thời gian để đăng xuất: giờ:phút:giây\nVD: 23:45:00\nthì khi đến 23 giờ 45 phút sẽ đăng xuất.");
            f8.addCommand(save);
            f8.addCommand(cancel);
            f8.setCommandListener(this);
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(f8);
            break;
        }
    }

    /**
     * Started only from openSettings index 0; AutoManager.Sleep(100) spaces the passes so each one
     * runs about every 100 ms plus the time auto takes.
     */
    public void run()
    {
            // Runs the automatic task for as long as it stays switched on
            while(AutoManager.autobkc && loop == Thread.currentThread())
            {
                AutoWorker.auto();
                AutoManager.Sleep(100L);
            }
    }

    public void commandAction(Command cm, Displayable da)
    {
        // MultiME may handle the command first; when it reports it did, nothing here runs.
        if(MultiME.previewCommandAction(this, cm, da))
        {
            return;
        }
        // Kept so that a refused logout time can be put back, because o_time is assigned before
        // setHT parses it.
        String time = AutoManager.o_time;
        try {
        // da is one concrete form, so at most one of these branches matches; a form that was never
        // opened is still null and cannot equal da.
        if(cm == save && da == f6)
        {
            AutoManager.tthuoc = Long.parseLong(tthuoc.getString()) * 1000L;
        }
        if(cm == save && da == f5)
        {
            AutoManager.npc1 = cg4.isSelected(0);
            AutoManager.tnpc = Long.parseLong(tnpc.getString());
        }
        if(cm == save && da == f4)
        {
            AutoManager.autoNext = cg3.isSelected(0);
        }
        if(cm == save && da == f3)
        {
            AutoManager.tsk = Byte.parseByte(tsk.getString());
        }
        if(cm == save && da == f2)
        {
            AutoManager.tcuoc = Long.parseLong(tcuoc.getString()) * 1000L;
        }
        if(cm == save && da == f7)
        {
            AutoManager.tphao = Long.parseLong(tphao.getString());
        }
        if(cm == save && da == f8)
        {
            // setHT throws NumberFormatException for a non-numeric part before changing o_h, o_m
            // or o_s, so nothing is stored and the outer catch restores the text.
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
                // The boolean creates the "SetOut" store when it is missing; the single record is
                // always written as one writeUTF string.
                rms = MultiME.openRecordStore("SetOut", true, "csr");
                byte buffer[] = bos.toByteArray();
                bos.close();
                // The first save adds the record, which takes id 1 in a new store; later saves
                // overwrite id 1.
                if(rms.getNumRecords() == 0)
                {
                    rms.addRecord(buffer, 0, buffer.length);
                } else
                {
                    rms.setRecord(1, buffer, 0, buffer.length);
                }
                rms.closeRecordStore();
            }
            catch (Exception obj)
            {
                // The time still holds until the program ends, but it is not kept.
                try { rms.closeRecordStore(); } catch (Exception e) { }
                // Returns early so the "saved" notice below is not shown after a failed write.
                FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.canvas);
                AutoManager.showNotice("Không lưu được cài đặt vào máy !");
                return;
            }
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.canvas);
        }
        }
        catch (NumberFormatException e)
        {
            // A field that is not a number saves nothing: the old values stay.
            AutoManager.o_time = time;
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.canvas);
            AutoManager.showNotice("Giá trị không hợp lệ !");
            return;
        }
        // Handled outside the try because these are plain strings and choices, so this form cannot
        // fail on a bad number.
        if (cm == save && da == f) {
            iphong = tphong.getString();
            iban = tban.getString();
            imk = tmk.getString();
            // cg1 is exclusive, so only one of these checks matches; the cg2 checks below likewise
            // set tudong to exactly one value.
            if (cg1.isSelected(0)) {
                chedo = 1;
            }
            if (cg1.isSelected(1)) {
                chedo = 2;
            }
            if (cg2.isSelected(0)) {
                tudong = 1;
            }
            if (cg2.isSelected(1)) {
                tudong = 2;
            }
            if (cg2.isSelected(2)) {
                tudong = 3;
            }
            if (cg2.isSelected(3)) {
                tudong = 4;
            }
            if (cg2.isSelected(4)) {
                tudong = 5;
            }
        }
        if(cm == cancel)
        {
            FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.canvas);
        }
        // Runs for every Save not refused or left unstored above, so each form returns to the
        // canvas and shows the confirmation here.
        if(cm == save)
    {
        // Also shown after Save on the main form, whose values are only kept in memory.
        FakeDisplay.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.canvas);
        AutoManager.showNotice("Đã lưu cài đặt !");
    }
    }

    /**
     * Starts from "23:45:00", so a missing store, an empty store or any read error leaves that
     * default; on success the stored string replaces it before setHT parses it.
     */
    public void upRMS()
    {
        AutoManager.o_time = "23:45:00";
        try
        {
            rms = MultiME.openRecordStore("SetOut", true, "csr");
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
        catch (Exception e) { }
        setHT();
    }

    public void setHT()
    {
        // "23:45:00" gives o_h 23, o_m 45, o_s 0. With fewer than three parts the previous values
        // stay; extra parts are ignored, and non-numeric parts throw NumberFormatException before
        // any value changes.
        String gt[] = pla(AutoManager.o_time, ":");
        if(gt.length < 3)
        {
            return;
        } else
        {
            int h = Integer.parseInt(gt[0]), m = Integer.parseInt(gt[1]);
            AutoManager.o_s = Integer.parseInt(gt[2]);
            AutoManager.o_h = h;
            AutoManager.o_m = m;
            return;
        }
    }

    public void autoOut()
    {
        // 00:00:00 is treated as "no logout time" and disables the check.
        if(AutoManager.o_h == 0 && AutoManager.o_m == 0 && AutoManager.o_s == 0)
        {
            return;
        }
        // The hour and minute come from Calendar in the device's default time zone.
        Calendar cl = Calendar.getInstance();
        // Minute and second are compared separately, so for 23:45:30 the time 23:50:10 does not
        // match but 23:50:40 does; nothing matches outside hour 23.
        if(cl.get(Calendar.HOUR_OF_DAY) == AutoManager.o_h && cl.get(Calendar.MINUTE) >= AutoManager.o_m && cl.get(Calendar.SECOND) >= AutoManager.o_s)
        {
            (new LogoutAction()).execute();
            // Clears AutoManager.atlo once the logout action has run.
            AutoManager.atlo = false;
        }
    }

    // Splits st at every occurrence of x
    public static String[] pla(String st, String x)
    {
        Vector vt = new Vector();
        String xm = x;
        // A trailing separator is added when missing so the last piece is caught by the loop;
        // "23:45:00" becomes "23:45:00:" and yields "23", "45", "00", while a string that already
        // ends in ":" yields no empty last piece.
        if(!st.endsWith(xm))
        {
            st = new StringBuffer(String.valueOf(st)).append(xm).toString();
        }
        int sa = st.indexOf(xm);
        // Each pass takes the text between sb and the next separator, so "a::b" gives "a", "",
        // "b"; an empty st becomes ":" and gives one empty string.
        for(int sb = 0; sa != -1; sa = st.indexOf(xm, sb))
        {
            vt.addElement(st.substring(sb, sa));
            sb = sa + xm.length();
        }

        String re[] = new String[vt.size()];
        vt.copyInto(re);
        return re;
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("csr");
        iphong = "36";
        iban = "10";
        imk = "";
        chedo = 1;
        tudong = 1;
    }

    /**
     * Resets the shared fields to null or zero; the static loop thread and the values held in
     * AutoManager are not touched here.
     */
    public static void staticSuperCleaningRoutine()
    {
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
