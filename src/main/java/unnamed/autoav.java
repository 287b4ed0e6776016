package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import main.GameCanvas;
import main.GameMidlet;
import multime.MultiME;

public final class autoav {
    
    public static boolean autoav;
    public static boolean autoav2;
    
    //Accent array and plain array
    private static String accentFrom;
    private static String plainTo;
    
    private static String lastQuestion;
    
    //Statistic variable
    private static int countEnglish;
    private static int countVietnamese;
    
    //Static initialize
    static {
        MultiME.classLoaded("autoav");
        autoav = true;
        
        accentFrom ="đùúủũụừứửữựèéẻẽẹềếểễệòóỏõọồốổỗộờớởỡợàáảãạầấẩẫậằắẳẵặìíỉĩịưêôơâăỳýỷỹỵ";
        plainTo = "duuuuuuuuuueeeeeeeeeeoooooooooooooooaaaaaaaaaaaaaaaiiiiiueooaayyyyy";
        
        lastQuestion = "avatarAV";
    }
    
    /**
     * Xử lí tin nhắn trò chuyện của người chơi
     * @param command lệnh chat
     * @param message nội dung tin nhắn
     */
    public static void handleChatMessage(String command, String message){
        try {
            if ((command.indexOf("co.giao") != -1) && (autoav2 || autoav)){
                //Statistics auto
                if (message.indexOf(GameMidlet.instance.account.getName()) != -1){
                    if (command.indexOf("tieng.anh") != -1){
                        countEnglish++;
                        GameCanvas.showMessage("Bạn trả lời được "+countEnglish+" câu tiếng Anh!");
                    }
                    if (command.indexOf("tieng.viet") != -1){
                        countVietnamese++;
                        GameCanvas.showMessage("Bạn trả lời được "+countVietnamese+" câu tiếng Việt!");
                    }
                }
                //Take the last word of the message as the raw answer
                command = message;
                while (command.indexOf(" ") != -1) command = command.substring(command.indexOf(" ") + 1);
                //Parse original answer
                command = normalize(command);
                //Get question needed splitter char
                int needSplit = message.indexOf("-");
                //Position of "dapan" (answer) in the normalized message
                int iNeedAnswer = normalize(message).indexOf("dapan");
                if (needSplit != -1) {
                    //Parse message -> last question
                    lastQuestion = normalize(message.substring(0, needSplit));
                    if (autoav2) 
                        Network.getInstance().send("("+fetchAnswer(lastQuestion)+")");
                    else 
                        Network.getInstance().send(fetchAnswer(lastQuestion));
                }
                if (message.indexOf("...") != -1){
                    //Get Question 10 first character
                    lastQuestion = normalize(message.substring(0, Math.min(10, message.length())));
                    if (autoav2) 
                        Network.getInstance().send("("+fetchAnswer(lastQuestion)+")");
                    else 
                        Network.getInstance().send(fetchAnswer(lastQuestion));
                }
                if (iNeedAnswer != -1) {
                    //Save answer and read the server's reply
                    command = saveAnswer(lastQuestion, command);
                    
                    //Eliminate first space character
                    while (command.charAt(0) == ' '){
                        command = command.substring(1,command.length()); 
                    }
                 
                    //Send command to server to answer
                    if (autoav2) Network.getInstance().send("("+command+")");
                    else Network.getInstance().send(command);
                }
            }
        }catch (Exception e){

        }
    }
    
    //Lấy câu trả lời lưu sẵn từ máy chủ
    private static String fetchAnswer(String query){
        String answer = null;
        String a = null;
        HttpConnection c = null;
        InputStream is = null;
        try {
            query = "http://quiz.example/processing.php?query=" + query;
            
            // sending HTTP request
            c = (HttpConnection) Connector.open(query);
            c.setRequestMethod(HttpConnection.GET);
            c.setRequestProperty("Content-Type","application/x-www-form-urlencoded");

            // open data input stream
            is = c.openInputStream();

            // read content of response
            StringBuffer sbuff = new StringBuffer();
            int ch;
            while ((ch = is.read()) != -1) {
                sbuff.append((char) ch);
            }
            String aToDecode = sbuff.toString();

            // processing, replaces and saves answer
            a = new String(aToDecode.getBytes(),"UTF-8");
            a = a.substring(a.lastIndexOf('<',a.length())+5, a.length());
            answer = a;

            // return parse Vietnamese right characters with TELEX rule
            return decodeVietnamese(answer);
        }catch(IOException ie){
            //Exception in connection
            return null;
        } finally {
            // close connection and stream, on an error too
            try {
                if (c != null) c.close();
                if (is != null) is.close();
            } catch (IOException e) { }
        }
    }
    
    //Tự lưu câu trả lời của người khác lên máy chủ
    private static String saveAnswer(String query,String answer){
        String result = null;
        String a = null;
        HttpConnection c = null;
        InputStream is = null;
        try{
            query = "http://quiz.example/save.php?query="+query+"&response="+answer;
            
            // sending HTTP request
            c = (HttpConnection) Connector.open(query);
            c.setRequestMethod(HttpConnection.GET);
            c.setRequestProperty("Content-Type","application/x-www-form-urlencoded");

            // open data input stream
            is = c.openInputStream();

            // read response data
            StringBuffer sbuff = new StringBuffer();
            int ch;
            while ((ch = is.read()) != -1) {
                sbuff.append((char) ch);
            }
            String aToDecode = sbuff.toString();

            // preprocessing, replaces and save answer
            a = new String(aToDecode.getBytes(),"UTF-8");
            a = a.substring(a.lastIndexOf('>',a.length())+2, a.length());
            result = a;

            // return parse Vietnamese right characters with TELEX rule
            return decodeVietnamese(result);
        }catch(IOException ie){
            return null;
        } finally {
            // close connection and stream, on an error too
            try {
                if (c != null) c.close();
                if (is != null) is.close();
            } catch (IOException e) { }
        }
    }
    
    /**Parse Vietnamese characters into special mapping */
    private static String normalize(String s) {
        s = s.toLowerCase();
        while (s.indexOf(" ") != -1) s = s.substring(0, s.indexOf(" ")) + s.substring(s.indexOf(" ") + 1);
        while (s.indexOf("*") != -1) s = s.substring(0, s.indexOf("*")) + s.substring(s.indexOf("*") + 1);
        while (s.indexOf(",") != -1) s = s.substring(0, s.indexOf(",")) + s.substring(s.indexOf(",") + 1);
        for (int i = 0; i < s.length(); i++)
            for (int j = 0; j < accentFrom.length(); j++)
                if (s.charAt(i) == accentFrom.charAt(j)) s = s.replace(s.charAt(i), plainTo.charAt(j));
        return s;
    }
    
    /**Khôi phục lại thông tin dạng Unicode nguyên gốc*/
    private static String decodeVietnamese(String s) {
        s = replaceAll(s, "oof", "ồ");
        s = replaceAll(s, "ows", "ớ");
        s = replaceAll(s, "owf", "ờ");
        s = replaceAll(s, "dd", "đ");
        s = replaceAll(s, "oj", "ọ");
        s = replaceAll(s, "eer", "ể");
        s = replaceAll(s, "eex", "ễ");
        return s;
    }
    
    /**Thay thế tất cả bằng thông tin mới*/
    private static String replaceAll(String s, String from, String to) {
        while (s.indexOf(from) != -1) s = s.substring(0, s.indexOf(from)) + to + s.substring(s.indexOf(from) + from.length());
        return s;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("autoav");
        autoav = true;

        accentFrom ="đùúủũụừứửữựèéẻẽẹềếểễệòóỏõọồốổỗộờớởỡợàáảãạầấẩẫậằắẳẵặìíỉĩịưêôơâăỳýỷỹỵ";
        plainTo = "duuuuuuuuuueeeeeeeeeeoooooooooooooooaaaaaaaaaaaaaaaiiiiiueooaayyyyy";

        lastQuestion = "avatarAV";
    }

    public static void staticSuperCleaningRoutine() {
        accentFrom = null;
        plainTo = null;
        lastQuestion = null;
        autoav = false;
        autoav2 = false;
        countEnglish = 0;
        countVietnamese = 0;
    }
}
