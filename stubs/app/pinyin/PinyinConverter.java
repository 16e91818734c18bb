package app.pinyin;

import app.music.floating.LocalDataManager;
import app.pinyin.format.PinyinFormatType;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Stand-in for the renamed hanzi-to-pinyin library (no registry serves that build): hands on to
 * the served pinyin4j. The format holder is the app's LocalDataManager: prefs holds the v-char
 * style, viewSizes the case, extra the tone.
 */
public final class PinyinConverter {
    private PinyinConverter() {
    }

    public static String[] toPinyinArray(char c, LocalDataManager format) throws BadHanyuPinyinOutputFormatCombination {
        HanyuPinyinOutputFormat out = new HanyuPinyinOutputFormat();
        out.setCaseType(format.viewSizes == PinyinFormatType.UPPERCASE ? HanyuPinyinCaseType.UPPERCASE : HanyuPinyinCaseType.LOWERCASE);
        out.setToneType(format.extra == PinyinFormatType.WITH_TONE_MARK ? HanyuPinyinToneType.WITH_TONE_MARK
                : format.extra == PinyinFormatType.WITHOUT_TONE ? HanyuPinyinToneType.WITHOUT_TONE : HanyuPinyinToneType.WITH_TONE_NUMBER);
        out.setVCharType(format.prefs == PinyinFormatType.MARKED_STYLE ? HanyuPinyinVCharType.WITH_U_UNICODE
                : format.prefs == PinyinFormatType.PLAIN_STYLE ? HanyuPinyinVCharType.WITH_V : HanyuPinyinVCharType.WITH_U_AND_COLON);
        String[] result = PinyinHelper.toHanyuPinyinStringArray(c, out);
        return result == null ? new String[0] : result;
    }
}
