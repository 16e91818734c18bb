/*
 * Static file helpers for a per-user storage tree and for moving, deleting, opening and typing
 * files. User paths are built as the path from PlayerHelper.getExternalStoragePath plus "/_" plus
 * the user id, optionally followed by a subdirectory, and the getters create them on demand. Moves
 * go through moveFile, and deleteRecursively and moveOrCopyFiles report changes through
 * notifyMediaScanner after their work. The static mimeTypes table is filled once in the class
 * initializer and maps a dotted lowercase extension to a MIME type for openFile. Many I/O failures
 * are printed and swallowed, so callers see null, empty or unchanged results rather than
 * exceptions.
 */
package app.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.player.util.PlayerHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Description: 文件操作工具类
 *
 */
public abstract class FileUtil {

    public FileUtil() {
    }


    /**
     * Scales by powers of 1024 and always prints one fractional digit through the "#.0" pattern,
     * except that exactly zero gives "0B". For example, 500 gives "500.0B", 1536 gives 1536 / 1024
     * = 1.5 and so "1.5KB", and 1048576 gives "1.0MB"; negative sizes fall into the byte branch.
     */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("#.0");
        String result;
        if(size == 0L) {
            result = "0B";
        } else if(size < 1024L) {
            result = format.format((double)size) + "B";
        } else if(size < 1048576L) {
            result = format.format((double)size / 1024.0D) + "KB";
        } else if(size < 1073741824L) {
            result = format.format((double)size / 1048576.0D) + "MB";
        } else {
            result = format.format((double)size / 1073741824.0D) + "GB";
        }
        return result;
    }

    /**
     * Turns each byte into two uppercase hex digits, in order; for example {0x0A, (byte) 0xFF}
     * gives "0AFF". An empty array yields null instead of an empty string, and a null array
     * throws.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder stringBuilder  = new StringBuilder();
        if (bytes.length <=0) 
            return null;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff stops sign extension, so a negative byte such as -1 becomes "ff"
            // rather than "ffffffff".
            String hex = Integer.toHexString(bytes[i]&0xff);
            // Values below 0x10 produce a single digit, so the leading zero keeps every byte at
            // width two and byte boundaries stay aligned.
            if (hex.length()<2){
                stringBuilder.append(0);
            }
            stringBuilder.append(hex.toUpperCase());
        }
        return stringBuilder.toString();
    }

    /**
     * Ensures <storage>/_<userId>/<dir> exists, creating any missing parents; the boolean returned
     * by mkdirs is ignored.
     */
    public static void makeUserDir(FragmentActivity activity,String dir) {
        String path =PlayerHelper.getExternalStoragePath();
        String userId = InstallFinishHelper.getUserId(activity);
        File file = new File(new StringBuilder().append(path).append("/_").append
                (userId).append("/").append(dir).toString());
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Writes to <storage>/_<userId>/pwd, replacing earlier contents, the text userId, CR,
     * userName, CR, "_", pwd. loadSavedUserId reads the pwd part back by taking the text after the
     * last underscore. Any failure is printed and otherwise ignored.
     */
    public static void saveUserPwd(Context context, String pwd) {
        try {
            String basePath = PlayerHelper.getExternalStoragePath();
            String userId = InstallFinishHelper.getUserId(context);
            String content = userId + "\r" + InstallFinishHelper.getUserName(context) + "\r_" + pwd;
            String userDir = basePath + "/_" + userId;
            File dir = new File(userDir);
            // The user directory has to exist before FileOutputStream can create the pwd file
            // inside it.
            if(!dir.exists()) {
                dir.mkdirs();
            }

            FileOutputStream stream = new FileOutputStream(new File(basePath + "/_" + userId + "/pwd"));
            // getBytes uses the platform default charset, which ByteArrayOutputStream.toString in
            // loadSavedUserId also uses to turn the bytes back into text.
            stream.write(content.getBytes());
            stream.flush();
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes depth first: children are removed before their directory, and a directory is deleted
     * only once it has become empty, so one undeletable child keeps all its ancestors. Each
     * visited path, file or directory, is reported to the media scanner. A null or empty path does
     * nothing.
     */
    public static void deleteRecursively(Context context, String path) {
        if(!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if(file.isDirectory()) {
                File[] children;
                int count = (children = file.listFiles()).length;

                for(int i = 0; i < count; ++i) {
                    deleteRecursively(context, children[i].getAbsolutePath());
                }
            }

            // Checked again after the recursion; a directory that still holds entries is kept.
            if(!file.isDirectory()) {
                file.delete();
            } else if(file.listFiles().length == 0) {
                file.delete();
            }

            notifyMediaScanner(context, file);
        }

    }

    /**
     * Returns only the regular files directly inside dir and does not descend into subdirectories.
     * A missing path, a plain file, an unlistable directory or an empty directory gives null,
     * while a directory holding only subdirectories gives an empty list.
     */
    public static ArrayList listRegularFiles(File dir) {
        ArrayList list;
        File[] files;
        if(!dir.exists() || dir.isFile()
                || (files = dir.listFiles()) == null || files.length == 0) {
            list = null;
        } else {
            list = new ArrayList();
            int count = files.length;

            for(int i = 0; i < count; ++i) {
                File file = files[i];
                if(file.isFile()) {
                    list.add(file);
                }
            }
        }

        return list;
    }

    /**
     * Builds <storage>/_<userId>/Video, creates it if absent and returns that path even when
     * mkdirs fails.
     */
    public static String getVideoDir(Context context) {
        String basePath = PlayerHelper.getExternalStoragePath();
        String userId = InstallFinishHelper.getUserId(context);
        String videoDir = basePath + "/_" + userId + "/Video";
        String subDir = "Video";
        if(TextUtils.isEmpty(subDir)) {
            videoDir = basePath + "/_" + userId;
        }

        File dir;
        if(!(dir = new File(videoDir)).exists()) {
            dir.mkdirs();
        }

        return videoDir;
    }

    /**
     * Reads the whole pwd file written by saveUserPwd and returns the text after its last
     * underscore; content "7\rname\r_abc" gives "abc". A missing file, a read error or empty
     * content gives "". If pwd itself contains an underscore, only the part after the last one is
     * returned.
     */
    public static String loadSavedUserId(Context context) {
        String content = "";
        try {
            String basePath = PlayerHelper.getExternalStoragePath();
            String userId = InstallFinishHelper.getUserId(context);
            File file = new File(basePath + "/_" + userId + "/pwd");
            if(file.exists()) {
                InputStream stream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int read;
                // every chunk read is collected
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                while((read = stream.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                content = bytes.toString();

                stream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String result = "";
        if(!TextUtils.isEmpty(content)) {
            // lastIndexOf returns -1 when there is no underscore, so adding 1 starts the substring
            // at 0 and the whole content is returned.
            result = content.substring(content.lastIndexOf("_") + 1);
        }

        return result;
    }

    /**
     * 通过 FileInputStream 读取图片文件的二进制流返回文件的头文件，再根据头文件来验证文件的真实类型
     * 如果二进制流读取出来没有证件头文件，这种方法就失效
     */
    public static String getImageTypeByHeader(String filePath){
        // Compares the first four bytes, as an eight-digit hex string, with known prefixes and
        // returns the mapped short type name. It returns null when the file can't be opened or
        // read, or when no prefix matches.
        FileInputStream is = null;
        String value=null;
        Map<String,String> fileTypeMap =new HashMap<>();
        // The keys differ in length, but none is a prefix of another, so HashMap's unordered
        // iteration can't change which type is returned.
        fileTypeMap.put("FFD8FF","jpg");
        fileTypeMap.put("89504E47","png");
        fileTypeMap.put("47494638","gif");
        fileTypeMap.put("49492A00","tif");
        fileTypeMap.put("424D","bmp");
        try {
            is = new FileInputStream(filePath);
            // A file shorter than four bytes leaves the rest of the buffer at zero, so the hex
            // string still has eight digits; the count returned by read is not used.
            byte[] b = new byte[4];
            is.read(b, 0, 4);
            value = bytesToHex(b);
        }catch (Exception e){

        }finally {
            if(null!=is){
                try{
                    is.close();
                }catch (IOException e){}
            }
        }
        if (value != null) {
            for (Map.Entry<String, String> entry : fileTypeMap.entrySet()) {
                if (value.startsWith(entry.getKey())) return entry.getValue();
            }
        }
        return null;
    }


    /**
     * Returns <storage>/_<userId> and creates it if missing; the other user-path helpers build the
     * same prefix inline.
     */
    public static String getUserDir(Context context){
        String path = PlayerHelper.getExternalStoragePath();
        String userPart = "/_" + InstallFinishHelper.getUserId(context);

        path=path+userPart;

        File dir;
        if(!(dir = new File(path)).exists()) {
            dir.mkdirs();
        }

        return path;
    }

    /**
     * Works like getUserDir with "/" + subDir appended; a subDir containing slashes gets every
     * missing level created by mkdirs.
     */
    public static String getUserSubDir(Context context, String subDir){
        String path;
        String userId;
        path = PlayerHelper.getExternalStoragePath();
        userId = InstallFinishHelper.getUserId(context);
        path=path+"/_"+userId;
        path = path + "/"+subDir;

        File dir;
        if(!(dir = new File(path)).exists()) {
            dir.mkdirs();
        }

        return path;
    }

    /**
     * Cuts at the last dot: "clip.tar.gz" gives "clip.tar", a name with no dot is returned
     * unchanged, and ".hidden" gives the empty string.
     */
    public static String getFileNameWithoutExtension(File file) {
        String result;
        String name = file.getName();
        if(name.contains(".")) {
            result = name.substring(0, name.lastIndexOf("."));
        } else {
            result = name;
        }

        return result;
    }

    /**
     * Moves the source file or the contents of the source directory into the target directory.
     * With appendSuffix the "tfq" suffix is added to names, otherwise it is stripped.
     */
    public static ArrayList moveOrCopyFiles(File source, File targetDir, Context context, boolean appendSuffix) {
        // targetDir is created if absent; an existing target that is not a directory is rejected
        // before anything moves.
        if(!targetDir.exists()) {
            targetDir.mkdirs();
        } else if(!targetDir.isDirectory()) {
            throw new IllegalArgumentException("target must is directory!!!");
        }

        // For a directory source, the loop walks its direct children by name. For a file source,
        // the parent becomes the base path and the file's own name the single entry, so both cases
        // share one loop.
        String sourcePath = source.getPath();
        String targetPath = targetDir.getPath();
        String[] names;
        if(source.isDirectory()) {
            names = source.list();
        } else {
            sourcePath = source.getParent();
            names = new String[]{source.getName()};
        }

        ArrayList result = new ArrayList();
        int count = names.length;
        // target holds the last computed destination after the loop and stays null only when there
        // were no names, which decides the final media-scan call.
        File target = null;

        nextName:
        for(int i = 0; i < count; i++) {
            String name = names[i];
            File from = new File(sourcePath + File.separator + name);
            target = new File(targetPath + File.separator + name);
            // With appendSuffix, "a.mp4" goes to "a.mp4tfq"; without it, "a.mp4tfq" goes back to
            // "a.mp4". A name already in the wanted form keeps the target computed just above.
            if(appendSuffix && !name.endsWith("tfq")) {
                target = new File(targetPath + File.separator + name + "tfq");
            } else if(!appendSuffix && name.endsWith("tfq")) {
                target = new File(targetPath + File.separator + name.substring(0, name.length() - 3));
            }

            // A subdirectory recurses into a target subdirectory whose name follows the same
            // suffix rule, and the paths moved by that call are merged into this result.
            if(from.isDirectory()) {
                ArrayList children = moveOrCopyFiles(from, target, context, appendSuffix);
                if(!children.isEmpty()) {
                    result.addAll(children);
                }
            } else {
                // The counter goes before the last dot of the already-suffixed name, so an
                // existing "clip.mp4tfq" is tried as "clip(1).mp4tfq", then "clip(2).mp4tfq",
                // until one is free. A name with no dot, or only a leading dot, gets "(n)" at its
                // end instead.
                if(target.exists()) {
                    int index = 1;
                    String base = target.getName();
                    int dot = base.lastIndexOf(".");

                    // find a free name like "name(1).ext", keeping the suffix rule above
                    while(true) {
                        String newName = (dot > 0 ? base.substring(0, dot) : base) + "(" + index + ")";
                        if(dot > 0) {
                            newName = newName + base.substring(dot);
                        }

                        target = new File(targetDir, newName);
                        if(!target.exists()) {
                            String movedPath = moveFile(from, target);
                            if(movedPath != null && movedPath.length() != 0) {
                                result.add(movedPath);
                            }
                            // Jumping to the next name skips the plain move below, because this
                            // file has already been moved under its numbered name.
                            continue nextName;
                        }

                        ++index;
                    }
                }

                // A failed move returns null and is simply left out of the result list.
                String movedPath = moveFile(from, target);
                if(movedPath != null && movedPath.length() != 0) {
                    result.add(movedPath);
                }
            }
        }

        // Once all its children have moved out, the emptied source directory itself is deleted; a
        // directory that still holds anything stays.
        if(source.isDirectory() && (source.list() == null || source.list().length == 0)) {
            source.delete();
        }

        // When adding the suffix, the source path is scanned. Otherwise the target directory is
        // scanned, but only if at least one name was processed.
        if(appendSuffix) {
            notifyMediaScanner(context, source);
        } else if(target != null) {
            notifyMediaScanner(context, targetDir);
        }

        return result;
    }

    /**
     * Returns the target path on success and null on failure. From API 26, Files.move is called
     * without options, so an existing target makes it throw, and the exception is printed. Older
     * versions use File.renameTo, which reports failure only as false.
     */
    public static String moveFile(File source, File target) {
        String result;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Files.move(source.toPath(), target.toPath(), new CopyOption[0]);
                result = target.getPath();
            } catch (IOException e) {
                e.printStackTrace();
                result = null;
            }
        } else {
            result = source.renameTo(target) ? target.getPath() : null;
        }

        return result;
    }

    /**
     * Starts a VIEW intent for the file through a FileProvider whose authority is the package name
     * plus ".provider". getUriForFile throws if no provider with that authority covers the file's
     * path.
     */
    public static void openFile(Context context, String path) {
        File file = new File(path);
        Intent intent;
        (intent = new Intent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        String name = file.getName();
        String type = "*/*";
        int dotIndex;
        if((dotIndex = name.lastIndexOf(".")) >= 0) {
            String extension;
            if((extension = name.substring(dotIndex, name.length()).toLowerCase(Locale.ROOT)) != "") {
                for(int i = 0; i < mimeTypes.length; ++i) {
                    if(extension.equals(mimeTypes[i][0])) {
                        type = mimeTypes[i][1];
                    }
                }
            }
        }

        InstallFinishHelper.log("type=" + type);
        // The read grant lets the receiving app open the content URI built below.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file), type);

        context.startActivity(intent);
    }

    /**
     * Renames within the same parent directory and does nothing when the new path equals the old
     * one. An existing file with the new name is deleted first so the rename can take its place.
     * Each step is logged only when it succeeds, and a failure of either step is silent.
     */
    public static void renameFile(File file, String newName)  {
        File renamed = new File(file.getParent(), newName);
        if(!renamed.equals(file)) {
            File oldFile;
            if(renamed.exists() && (oldFile = new File(file.getParent(), newName)).delete()) {
                Log.d("FileUtil", "Delete old " + newName + " file");
            }
            if(file.renameTo(renamed)) {
                Log.d("FileUtil", "Rename file to " + newName);
            }

        }

    }

    public static void notifyMediaScanner(Context context, File file) {
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
    }


    static {
        System.getProperty("line.separator");
        // Builds the table openFile reads: each row is {dotted lowercase extension, MIME type} and
        // is matched exactly against the extension.
        String[] threeGp = new String[]{".3gp", "video/3gpp"};
        String[] apk = new String[]{".apk", "application/vnd.android.package-archive"};
        String[] asf = new String[]{".asf", "video/x-ms-asf"};
        String[] avi = new String[]{".avi", "video/x-msvideo"};
        String[] bin = new String[]{".bin", "application/octet-stream"};
        String[] bmp = new String[]{".bmp", "image/bmp"};
        String[] cSource = new String[]{".c", "text/plain"};
        String[] classFile = new String[]{".class", "application/octet-stream"};
        String[] conf = new String[]{".conf", "text/plain"};
        String[] cpp = new String[]{".cpp", "text/plain"};
        String[] doc = new String[]{".doc", "application/msword"};
        String[] docx = new String[]{".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
        String[] xls = new String[]{".xls", "application/vnd.ms-excel"};
        String[] xlsx = new String[]{".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
        String[] exe = new String[]{".exe", "application/octet-stream"};
        String[] gif = new String[]{".gif", "image/gif"};
        String[] gtar = new String[]{".gtar", "application/x-gtar"};
        String[] gz = new String[]{".gz", "application/x-gzip"};
        String[] header = new String[]{".h", "text/plain"};
        String[] htm = new String[]{".htm", "text/html"};
        String[] html = new String[]{".html", "text/html"};
        String[] jar = new String[]{".jar", "application/java-archive"};
        String[] javaSource = new String[]{".java", "text/plain"};
        String[] jpeg = new String[]{".jpeg", "image/jpeg"};
        String[] jpg = new String[]{".jpg", "image/jpeg"};
        String[] js = new String[]{".js", "application/x-javascript"};
        String[] log = new String[]{".log", "text/plain"};
        String[] m3u = new String[]{".m3u", "audio/x-mpegurl"};
        String[] m4a = new String[]{".m4a", "audio/mp4a-latm"};
        String[] m4b = new String[]{".m4b", "audio/mp4a-latm"};
        String[] m4p = new String[]{".m4p", "audio/mp4a-latm"};
        String[] m4u = new String[]{".m4u", "video/vnd.mpegurl"};
        String[] m4v = new String[]{".m4v", "video/x-m4v"};
        String[] mov = new String[]{".mov", "video/quicktime"};
        String[] mp2 = new String[]{".mp2", "audio/x-mpeg"};
        String[] mp3 = new String[]{".mp3", "audio/x-mpeg"};
        String[] mp4 = new String[]{".mp4", "video/mp4"};
        String[] mpc = new String[]{".mpc", "application/vnd.mpohun.certificate"};
        String[] mpe = new String[]{".mpe", "video/mpeg"};
        String[] mpeg = new String[]{".mpeg", "video/mpeg"};
        String[] mpg = new String[]{".mpg", "video/mpeg"};
        String[] mpg4 = new String[]{".mpg4", "video/mp4"};
        String[] mpga = new String[]{".mpga", "audio/mpeg"};
        String[] msg = new String[]{".msg", "application/vnd.ms-outlook"};
        String[] ogg = new String[]{".ogg", "audio/ogg"};
        String[] pdf = new String[]{".pdf", "application/pdf"};
        String[] png = new String[]{".png", "image/png"};
        String[] pps = new String[]{".pps", "application/vnd.ms-powerpoint"};
        String[] ppt = new String[]{".ppt", "application/vnd.ms-powerpoint"};
        String[] pptx = new String[]{".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"};
        String[] prop = new String[]{".prop", "text/plain"};
        String[] rc = new String[]{".rc", "text/plain"};
        String[] rmvb = new String[]{".rmvb", "audio/x-pn-realaudio"};
        String[] rtf = new String[]{".rtf", "application/rtf"};
        String[] sh = new String[]{".sh", "text/plain"};
        String[] tar = new String[]{".tar", "application/x-tar"};
        String[] tgz = new String[]{".tgz", "application/x-compressed"};
        String[] txt = new String[]{".txt", "text/plain"};
        String[] wav = new String[]{".wav", "audio/x-wav"};
        String[] wma = new String[]{".wma", "audio/x-ms-wma"};
        String[] wmv = new String[]{".wmv", "audio/x-ms-wmv"};
        String[] wps = new String[]{".wps", "application/vnd.ms-works"};
        String[] xml = new String[]{".xml", "text/plain"};
        String[] zCompress = new String[]{".z", "application/x-compress"};
        String[] zip = new String[]{".zip", "application/x-zip-compressed"};
        String[] any = new String[]{"", "*/*"};
        mimeTypes = new String[][]{threeGp, apk, asf, avi, bin, bmp, cSource, classFile, conf, cpp, doc, docx, xls, xlsx, exe, gif, gtar, gz, header, htm, html, jar, javaSource, jpeg, jpg, js, log, m3u, m4a, m4b, m4p, m4u, m4v, mov, mp2, mp3, mp4, mpc, mpe, mpeg, mpg, mpg4, mpga, msg, ogg, pdf, png, pps, ppt, pptx, prop, rc, rmvb, rtf, sh, tar, tgz, txt, wav, wma, wmv, wps, xml, zCompress, zip, any};
    }

    /**
     * final fixes only the array reference; any caller can still change the rows, and openFile
     * reads whatever they hold.
     */
    public static final String[][] mimeTypes;
}
