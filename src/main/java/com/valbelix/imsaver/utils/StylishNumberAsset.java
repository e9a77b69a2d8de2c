/*
 * Builds the digit styles with FontAssets.split, then labels each style with its own index as
 * text.
 */
package com.valbelix.imsaver.utils;

/**
 * Styled digits: style[i][d] is digit d in style i; TotalNumbers holds one row number per style.
 */
public final class StylishNumberAsset {
    /**
     * split keeps surrogate-pair digits whole, so each style row holds one string per digit.
     */
    public static final String[][] style = FontAssets.split(
            "𝟎𝟏𝟐𝟑𝟒𝟓𝟔𝟕𝟖𝟗",
            "𝟘𝟙𝟚𝟛𝟜𝟝𝟞𝟟𝟠𝟡",
            "𝟢𝟣𝟤𝟥𝟦𝟧𝟨𝟩𝟪𝟫",
            "𝟬𝟭𝟮𝟯𝟰𝟱𝟲𝟳𝟴𝟵",
            "𝟶𝟷𝟸𝟹𝟺𝟻𝟼𝟽𝟾𝟿",
            "０１２３４５６７８９",
            "⓪①②③④⑤⑥⑦⑧⑨",
            "⓿❶❷❸❹❺❻❼❽❾",
            "🄋➀➁➂➃➄➅➆➇➈",
            "🄌➊➋➌➍➎➏➐➑➒",
            "⁰¹²³⁴⁵⁶⁷⁸⁹",
            "₀₁₂₃₄₅₆₇₈₉",
            "🄀⒈⒉⒊⒋⒌⒍⒎⒏⒐",
            "🄁🄂🄃🄄🄅🄆🄇🄈🄉🄊",
            "🯰🯱🯲🯳🯴🯵🯶🯷🯸🯹");

    public static final String[] TotalNumbers = new String[style.length];

    static {
        // Labels match row indices: with the 15 rows above, TotalNumbers runs from "0" to "14".
        for (int i = 0; i < style.length; i++) TotalNumbers[i] = String.valueOf(i);
    }
}
