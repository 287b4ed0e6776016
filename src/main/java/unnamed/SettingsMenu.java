/*
 * Holds the auto-bot settings as static state and edits it through LCDUI forms. The constructor
 * reads the saved logout time from the record store and parses it into hour, minute and second.
 * openSettingsForm either flips a flag, starts the bot thread, or shows a form carrying the shared
 * save and cancel commands. commandAction finds which form was saved by comparing references,
 * copies its fields into AutoManager, stores the logout time and returns to the game canvas with a
 * notice. autoOut logs out once the clock reaches that time.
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
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import main.GameCanvas;
import main.GameMidlet;
import multime.FakeDisplay;
import multime.MultiME;

/*
 * SettingsMenu.java
 * - Manages in-game settings and automation toggles.
 * - Provides UI forms for configuration and persists settings to RMS.
 */
public class SettingsMenu extends Thread implements CommandListener {

    /**
     * Scratch streams and store handle, filled and closed within upRMS or commandAction.
     */
    public static ByteArrayInputStream bis;
    public static DataInputStream dis;

    public static ByteArrayOutputStream bos;
    public static DataOutputStream dos;

    public static RecordStore rms;

    /**
     * commandAction matches by reference, so each field must hold the form now shown; reopening a
     * section replaces it.
     */
    public static Form formSetup;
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
     * Main-form values kept as typed, defaulting to "36", "10" and empty.
     */
    public static String iphong;
    public static String iban;
    public static String imk;

    public static ChoiceGroup cg1;
    public static ChoiceGroup cg2;
    public static ChoiceGroup cg3;
    public static ChoiceGroup cg4;

    /**
     * chedo 1 or 2 selects cg1 index 0 or 1; tudong 1 to 5 selects cg2 index 0 to 4.
     */
    public static int chedo;
    public static int tudong;
    /** The thread that runs the auto-bot; an older one leaves at its next pass. */
    private static Thread loop;

    static {
        MultiME.classLoaded("bzx");
        iphong = "36";
        iban = "10";
        imk = "";
        chedo = 1;
        tudong = 1;
    }

    /**
     * Создаёт новое меню настроек и пытается загрузить сохранённые настройки из RMS.
     */
    public SettingsMenu() {
        // Runs before the commands are built, so AutoManager.o_time and o_h, o_m and o_s are set even
        // if no form is ever opened.
        upRMS();
        save = new Command("Lưu", Command.OK, 1);
        cancel = new Command("Hủy", Command.EXIT, 1);
    }

    /**
     * Открыть/переключить раздел настроек по индексу:
     * каждый case — конкретная форма или переключатель.
     */
    public void openSettingsForm(int formIndex) {
        switch (formIndex) {
        case 0:
            // Переключаем авто-бот
            AutoManager.autobkc = !AutoManager.autobkc;
            (loop = new Thread(this)).start();
            break;
        case 1:
            // Форма основных настроек
            formSetup = new Form("Cài đặt");
            cg1 = new ChoiceGroup("• Chế độ:", Choice.EXCLUSIVE,
                    new String[] { "Tìm bàn tự do", "Cài bàn sẵn" }, new Image[2]);
            formSetup.append(cg1);
            tphong = new TextField("Phòng:", iphong, 3, TextField.NUMERIC);
            formSetup.append(tphong);
            tban = new TextField("Bàn:", iban, 3, TextField.NUMERIC);
            formSetup.append(tban);
            tmk = new TextField("Mật khẩu (có thể để trống):", imk, 500,
                    TextField.ANY);
            formSetup.append(tmk);
            cg2 = new ChoiceGroup("• Tự động:", Choice.EXCLUSIVE,
                    new String[] { "Bán Kim Cương Xanh", "Ghép Kim Cương Hy Vọng", "Ghép K.C.H.V + K.C.T",
                            "Bán Ngọc Huyền Bí", "Bán K.C.X + N.H.B" }, new Image[5]);
            formSetup.append(cg2);

            formSetup.addCommand(save);
            formSetup.addCommand(cancel);
            formSetup.setCommandListener(this);

            // восстановить выбранные индексы
            if (chedo == 1) {
                cg1.setSelectedIndex(0, true);
            }
            if (chedo == 2) {
                cg1.setSelectedIndex(1, true);
            }
            if (tudong == 1) {
                cg2.setSelectedIndex(0, true);
            }
            if (tudong == 2) {
                cg2.setSelectedIndex(1, true);
            }
            if (tudong == 3) {
                cg2.setSelectedIndex(2, true);
            }
            if (tudong == 4) {
                cg2.setSelectedIndex(3, true);
            }
            if (tudong == 5) {
                cg2.setSelectedIndex(4, true);
            }
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(formSetup);
            break;
        case 2:
            AutoManager.ruong = true;
            AutoWorker.tb = false;
            break;
        case 3:
            AutoManager.ruong = false;
            Network.getInstance().request(3, 0, 0);
            break;
        case 4:
            // Форма интервала Auto Cuốc
            f2 = new Form("Cài Đặt Auto Cuốc");
            tcuoc = new TextField("Khoảng cách giữa các lần cuốc (giây):",
                    String.valueOf(AutoManager.tcuoc / 1000L), 500, TextField.NUMERIC);
            f2.append(tcuoc);
            f2.addCommand(save);
            f2.addCommand(cancel);
            f2.setCommandListener(this);
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(f2);
            break;
        case 5:
            // Auto ăn bánh mì
            f3 = new Form("Cài Đặt Auto Ăn Bánh Mì");
            tsk = new TextField("Ăn bánh mì khi dưới (%):",
                    String.valueOf(AutoManager.tsk), 3, TextField.NUMERIC);
            f3.append(tsk);
            f3.addCommand(save);
            f3.addCommand(cancel);
            f3.setCommandListener(this);
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(f3);
            break;
        case 6:
            // Auto đánh
            f4 = new Form("Cài Đặt Auto Đánh");
            cg3 = new ChoiceGroup("• Tự chuyển mục tiêu:", Choice.EXCLUSIVE,
                    new String[] { "Kích hoạt", "Vô hiệu hóa" }, new Image[2]);
            f4.append(cg3);
            f4.addCommand(save);
            f4.addCommand(cancel);
            f4.setCommandListener(this);
            if (AutoManager.autoNext) {
                cg3.setSelectedIndex(0, true);
            } else {
                cg3.setSelectedIndex(1, true);
            }
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(f4);
            break;
        case 7:
            // NPC farm
            f5 = new Form("Cài Đặt Săn NPC");
            tnpc = new TextField("Thời gian chuyển khu:",
                    String.valueOf(AutoManager.tnpc), 100, TextField.NUMERIC);
            f5.append(tnpc);
            cg4 = new ChoiceGroup("• Săn:", Choice.MULTIPLE,
                    new String[] { "NPC Thần Tài" }, new Image[1]);
            f5.append(cg4);
            f5.addCommand(save);
            f5.addCommand(cancel);
            f5.setCommandListener(this);
            if (AutoManager.npc1) {
                cg4.setSelectedIndex(0, true);
            }
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(f5);
            break;
        case 8:
            // Автоматические зелья
            f6 = new Form("Cài Đặt Auto Dùng Thuốc");
            tthuoc = new TextField("Khoảng cách (giây):",
                    String.valueOf(AutoManager.tthuoc / 1000L), 500, TextField.NUMERIC);
            f6.append(tthuoc);
            f6.addCommand(save);
            f6.addCommand(cancel);
            f6.setCommandListener(this);
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(f6);
            break;
        case 9:
            // Автоматические фейерверки
            f7 = new Form("Cài Đặt Auto Dùng Pháo");
            tphao = new TextField("Khoảng cách giữa các lần dùng (ms):",
                    String.valueOf(AutoManager.tphao), 500, TextField.NUMERIC);
            f7.append(tphao);
            f7.addCommand(save);
            f7.addCommand(cancel);
            f7.setCommandListener(this);
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(f7);
            break;
        case 10:
            // Автоматический логаут
            f8 = new Form("Cài Đặt Đăng Xuất");
            // ANY rather than NUMERIC, as the time needs colons.
            tdx = new TextField("Thời gian:", String.valueOf(AutoManager.o_time),
                    500, TextField.ANY);
            f8.append(tdx);
            f8.append("Mốc thời gian để đăng xuất: "
                    + "giờ:phút:giây\nVD: 23:45:00\nthì khi đến 23 giờ 45 phút sẽ đăng xuất.");
            f8.addCommand(save);
            f8.addCommand(cancel);
            f8.setCommandListener(this);
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(f8);
            break;
        default:
            // неизвестный индекс — игнорируем
            break;
        }
    }

    /**
     * Фоновый цикл авто-бота.
     */
    @Override
    public void run() {
        while (AutoManager.autobkc && loop == Thread.currentThread()) {
            AutoWorker.auto();
            AutoManager.Sleep(100L);
        }
    }

    /**
     * Обработка кнопок меню настроек.
     */
    @Override
    public void commandAction(Command command, Displayable displayable) {
        if (MultiME.previewCommandAction(this, command, displayable)) {
            return;
        }

        // формы, зависящие от конкретных Displayable-экземпляров
        String time = AutoManager.o_time;
        try {
        if (command == save && displayable == f6) {
            // An empty or non-numeric field makes parse throw, which the catch below answers.
            AutoManager.tthuoc = Long.parseLong(tthuoc.getString()) * 1000L;
        }
        if (command == save && displayable == f5) {
            AutoManager.npc1 = cg4.isSelected(0);
            AutoManager.tnpc = Long.parseLong(tnpc.getString());
        }
        if (command == save && displayable == f4) {
            AutoManager.autoNext = cg3.isSelected(0);
        }
        if (command == save && displayable == f3) {
            // Byte range applies: "200" throws and gives the invalid-value notice.
            AutoManager.tsk = Byte.parseByte(tsk.getString());
        }
        if (command == save && displayable == f2) {
            AutoManager.tcuoc = Long.parseLong(tcuoc.getString()) * 1000L;
        }
        if (command == save && displayable == f7) {
            AutoManager.tphao = Long.parseLong(tphao.getString());
        }
        if (command == save && displayable == f8) {
            AutoManager.o_time = tdx.getString();
            // Parsed before saving, so a time with a non-numeric part throws here and nothing is
            // stored or changed.
            setHT();
            try {
                bos = new ByteArrayOutputStream();
                dos = new DataOutputStream(bos);
                dos.writeUTF(AutoManager.o_time);
                dos.flush();
                dos.close();
                bos.flush();
                rms = MultiME.openRecordStore("SetOut", true, "bzx");
                byte[] data = bos.toByteArray();
                bos.close();
                // The store holds a single record: the first save adds record 1, later saves
                // overwrite it, and upRMS reads it.
                if (rms.getNumRecords() == 0) {
                    rms.addRecord(data, 0, data.length);
                } else {
                    rms.setRecord(1, data, 0, data.length);
                }
                rms.closeRecordStore();
            } catch (Exception ex) {
                // The time still holds until the program ends, but it is not kept.
                try { rms.closeRecordStore(); } catch (Exception e) { }
                FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.canvas);
                AutoManager.showNotice("Không lưu được cài đặt vào máy !");
                // Returning here skips the saved notice below.
                return;
            }
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.canvas);
        }
        } catch (NumberFormatException e) {
            // A field that is not a number saves nothing: the old values stay.
            AutoManager.o_time = time;
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.canvas);
            AutoManager.showNotice("Giá trị không hợp lệ !");
            return;
        }
        // Outside the try, since these fields are stored as text without parsing.
        if (command == save && displayable == formSetup) {
            iphong = tphong.getString();
            iban = tban.getString();
            imk = tmk.getString();
            // The groups are EXCLUSIVE, so exactly one index matches in each.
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
        // Cancel only returns to the canvas; no value changes.
        if (command == cancel) {
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.canvas);
        }
        // Runs after the per-form branch for whichever form was saved, unless it returned above.
        if (command == save) {
            FakeDisplay.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.canvas);
            AutoManager.showNotice("Đã lưu cài đặt !");
        }
    }

    /**
     * Загрузить сохранённые настройки из RMS (время авто-логаута).
     */
    public void upRMS() {
        // Default used when the store is empty or cannot be read.
        AutoManager.o_time = "23:45:00";
        try {
            rms = MultiME.openRecordStore("SetOut", true, "bzx");
            if (rms.getNumRecords() != 0) {
                bis = new ByteArrayInputStream(rms.getRecord(1));
                dis = new DataInputStream(bis);
                AutoManager.o_time = dis.readUTF();
                dis.close();
                bis.close();
            }
            rms.closeRecordStore();
        } catch (Exception ex) {
            // игнорируем ошибки чтения
        }
        // Outside the try, so a stored time with a non-numeric part throws out of upRMS and the
        // constructor.
        setHT();
    }

    /**
     * Обновить значения для авто-логаута, парся строку времени.
     */
    public void setHT() {
        String[] parts = pla(AutoManager.o_time, ":");
        // Fewer than three parts, such as "23:45", leave o_h, o_m and o_s as they were.
        if (parts.length < 3) {
            return;
        }
        // E.g. "23:45:00" gives 23, 45 and 0. A part that is not a number throws before any
        // value changes.
        int h = Integer.parseInt(parts[0]), m = Integer.parseInt(parts[1]);
        AutoManager.o_s = Integer.parseInt(parts[2]);
        AutoManager.o_h = h;
        AutoManager.o_m = m;
    }

    /**
     * Проверить и, если нужно, выполнить авто-логаут по таймеру.
     */
    public void autoOut() {
        // 00:00:00 turns the check off.
        if (AutoManager.o_h == 0 && AutoManager.o_m == 0 && AutoManager.o_s == 0) {
            return;
        }
        Calendar cl = Calendar.getInstance();
        // Logs out only when the hour equals o_h and both minute and second are at least o_m and
        // o_s.
        if (cl.get(Calendar.HOUR_OF_DAY) != AutoManager.o_h) {
            return;
        }
        if (cl.get(Calendar.MINUTE) < AutoManager.o_m) {
            return;
        }
        if (cl.get(Calendar.SECOND) < AutoManager.o_s) {
            return;
        }
        new LogoutAction().execute();
        AutoManager.atlo = false;
    }

    /**
     * Разбиение строки по разделителю.
     */
    public static String[] pla(String st, String x) {
        // Appends the separator if absent, then takes each piece before a separator: "23:45:00"
        // gives "23", "45" and "00", "a::b" gives an empty middle piece, and "" gives one empty
        // piece.
        Vector<String> vt = new Vector<>();
        String xm = x;
        if (!st.endsWith(xm)) {
            st += xm;
        }
        for (int sa = st.indexOf(xm), sb = 0; sa != -1; sa = st.indexOf(xm, sb)) {
            vt.addElement(st.substring(sb, sa));
            sb = sa + xm.length();
        }
        String[] re = new String[vt.size()];
        vt.copyInto(re);
        return re;
    }

    /**
     * Puts back the same defaults as the static initializer.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bzx");
        iphong = "36";
        iban = "10";
        imk = "";
        chedo = 1;
        tudong = 1;
    }

    /**
     * Drops every form, field, command and stream reference and zeroes chedo and tudong.
     */
    public static void staticSuperCleaningRoutine() {
        bis = null;
        dis = null;
        bos = null;
        dos = null;
        rms = null;
        formSetup = null;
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
