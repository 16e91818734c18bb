package app.pinyin.format;

/**
 * Stand-in for the renamed hanzi-to-pinyin library's format constants (no registry serves that
 * build): case, tone and v-char settings, each handed on to pinyin4j by PinyinConverter.
 */
public enum PinyinFormatType {
    LOWERCASE, UPPERCASE,
    WITH_TONE_MARK, WITHOUT_TONE, DEFAULT_TONE,
    DEFAULT_STYLE, PLAIN_STYLE, MARKED_STYLE
}
