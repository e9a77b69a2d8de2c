/*
 * Holds fixed lookup data and no methods: 367 int constants, INDEX_1 to INDEX_367, each a number
 * from 0 to 64, and 133 int arrays, IDS_1 to IDS_133, of much larger id values. The INDEX values
 * are sized to serve as positions inside the arrays. No field here refers to another, so which
 * array a given constant goes with is settled only where the fields are read. Because a position
 * means nothing apart from its array, inserting, removing or reordering ids in an array shifts the
 * meaning of every position after that point. There is no call order, since every value is set
 * when the class is initialized.
 */
package app.ui.resources;

/**
 * Styleable attribute indices and attribute id arrays.
 */
public final class ResourceIds {
    /**
     * Each INDEX field is a static final int with a constant initializer, which makes it a
     * compile-time constant: javac copies the number into every class that names it. A changed
     * value here therefore reaches callers compiled earlier only after they are recompiled too.
     * The values run from 0 to 64 and none is negative, so each can be used directly as an array
     * position without an offset.
     */
    public static final int INDEX_1 = 8;
    /**
     * Names and values do not move together: INDEX_1 holds 8, INDEX_2 holds 7 and INDEX_3 holds 0.
     * A constant's value cannot be worked out from the number in its name and has to be read from
     * its own line.
     */
    public static final int INDEX_2 = 7;
    /**
     * Zero is the first slot of an array. It is valid for any array with at least one element, but
     * IDS_4 below is empty, so even position 0 would raise ArrayIndexOutOfBoundsException there.
     */
    public static final int INDEX_3 = 0;
    public static final int INDEX_4 = 9;
    /**
     * Whether a value fits depends on the array it is used with. IDS_1 has 29 elements, positions
     * 0 to 28, so 18 selects its nineteenth id, 2130969153. IDS_5 has only 6 elements, positions 0
     * to 5, so the same 18 applied to it would throw ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_5 = 18;
    /**
     * INDEX_4 and INDEX_6 both hold 9, and the same value recurs under further names such as
     * INDEX_12 and INDEX_59. Equal numbers do not make two names interchangeable, since each can
     * be paired with a different array. Removing a duplicate name would also stop any code that
     * uses it from compiling.
     */
    public static final int INDEX_6 = 9;
    public static final int INDEX_7 = 8;
    /**
     * Values that rise by one are spread over names that are not adjacent: 0, 1, 2 and 3 sit under
     * INDEX_3, INDEX_8, INDEX_13 and INDEX_18. Reading the list from top to bottom therefore does
     * not give consecutive positions in sequence.
     */
    public static final int INDEX_8 = 1;
    public static final int INDEX_9 = 10;
    public static final int INDEX_10 = 19;
    public static final int INDEX_11 = 10;
    public static final int INDEX_12 = 9;
    public static final int INDEX_13 = 2;
    public static final int INDEX_14 = 0;
    public static final int INDEX_15 = 11;
    public static final int INDEX_16 = 20;
    public static final int INDEX_17 = 11;
    public static final int INDEX_18 = 3;
    public static final int INDEX_19 = 12;
    public static final int INDEX_20 = 21;
    public static final int INDEX_21 = 0;
    public static final int INDEX_22 = 12;
    public static final int INDEX_23 = 0;
    public static final int INDEX_24 = 0;
    public static final int INDEX_25 = 4;
    public static final int INDEX_26 = 13;
    public static final int INDEX_27 = 22;
    public static final int INDEX_28 = 1;
    public static final int INDEX_29 = 13;
    public static final int INDEX_30 = 1;
    public static final int INDEX_31 = 1;
    public static final int INDEX_32 = 5;
    public static final int INDEX_33 = 14;
    public static final int INDEX_34 = 23;
    public static final int INDEX_35 = 2;
    public static final int INDEX_36 = 14;
    public static final int INDEX_37 = 2;
    public static final int INDEX_38 = 2;
    public static final int INDEX_39 = 6;
    public static final int INDEX_40 = 15;
    public static final int INDEX_41 = 24;
    public static final int INDEX_42 = 3;
    public static final int INDEX_43 = 15;
    public static final int INDEX_44 = 3;
    public static final int INDEX_45 = 3;
    public static final int INDEX_46 = 7;
    public static final int INDEX_47 = 0;
    public static final int INDEX_48 = 16;
    public static final int INDEX_49 = 25;
    public static final int INDEX_50 = 4;
    public static final int INDEX_51 = 16;
    public static final int INDEX_52 = 4;
    public static final int INDEX_53 = 8;
    public static final int INDEX_54 = 17;
    public static final int INDEX_55 = 26;
    public static final int INDEX_56 = 5;
    public static final int INDEX_57 = 17;
    public static final int INDEX_58 = 5;
    public static final int INDEX_59 = 9;
    public static final int INDEX_60 = 0;
    public static final int INDEX_61 = 18;
    public static final int INDEX_62 = 27;
    public static final int INDEX_63 = 6;
    public static final int INDEX_64 = 18;
    public static final int INDEX_65 = 0;
    public static final int INDEX_66 = 6;
    public static final int INDEX_67 = 10;
    public static final int INDEX_68 = 19;
    public static final int INDEX_69 = 28;
    public static final int INDEX_70 = 7;
    public static final int INDEX_71 = 19;
    public static final int INDEX_72 = 10;
    public static final int INDEX_73 = 11;
    public static final int INDEX_74 = 20;
    public static final int INDEX_75 = 29;
    public static final int INDEX_76 = 8;
    public static final int INDEX_77 = 20;
    public static final int INDEX_78 = 0;
    public static final int INDEX_79 = 0;
    public static final int INDEX_80 = 11;
    public static final int INDEX_81 = 12;
    public static final int INDEX_82 = 0;
    public static final int INDEX_83 = 21;
    public static final int INDEX_84 = 30;
    public static final int INDEX_85 = 9;
    public static final int INDEX_86 = 21;
    public static final int INDEX_87 = 1;
    public static final int INDEX_88 = 1;
    public static final int INDEX_89 = 13;
    public static final int INDEX_90 = 1;
    public static final int INDEX_91 = 22;
    public static final int INDEX_92 = 31;
    public static final int INDEX_93 = 10;
    public static final int INDEX_94 = 22;
    public static final int INDEX_95 = 2;
    public static final int INDEX_96 = 0;
    public static final int INDEX_97 = 2;
    public static final int INDEX_98 = 23;
    /**
     * 32 is past the last position of IDS_1, which is 28. This value fits only arrays with at
     * least 33 elements, such as IDS_18, which has 127.
     */
    public static final int INDEX_99 = 32;
    public static final int INDEX_100 = 11;
    public static final int INDEX_101 = 23;
    public static final int INDEX_102 = 0;
    public static final int INDEX_103 = 3;
    public static final int INDEX_104 = 1;
    public static final int INDEX_105 = 3;
    public static final int INDEX_106 = 24;
    public static final int INDEX_107 = 33;
    public static final int INDEX_108 = 24;
    public static final int INDEX_109 = 1;
    public static final int INDEX_110 = 4;
    public static final int INDEX_111 = 0;
    public static final int INDEX_112 = 4;
    public static final int INDEX_113 = 25;
    public static final int INDEX_114 = 34;
    public static final int INDEX_115 = 25;
    public static final int INDEX_116 = 2;
    public static final int INDEX_117 = 5;
    public static final int INDEX_118 = 1;
    public static final int INDEX_119 = 5;
    public static final int INDEX_120 = 35;
    public static final int INDEX_121 = 26;
    public static final int INDEX_122 = 3;
    public static final int INDEX_123 = 6;
    public static final int INDEX_124 = 0;
    public static final int INDEX_125 = 2;
    public static final int INDEX_126 = 6;
    public static final int INDEX_127 = 0;
    public static final int INDEX_128 = 36;
    public static final int INDEX_129 = 0;
    public static final int INDEX_130 = 27;
    public static final int INDEX_131 = 4;
    public static final int INDEX_132 = 7;
    public static final int INDEX_133 = 1;
    public static final int INDEX_134 = 3;
    public static final int INDEX_135 = 7;
    public static final int INDEX_136 = 1;
    public static final int INDEX_137 = 37;
    public static final int INDEX_138 = 1;
    public static final int INDEX_139 = 28;
    public static final int INDEX_140 = 5;
    public static final int INDEX_141 = 8;
    public static final int INDEX_142 = 4;
    public static final int INDEX_143 = 8;
    public static final int INDEX_144 = 2;
    public static final int INDEX_145 = 38;
    public static final int INDEX_146 = 29;
    public static final int INDEX_147 = 6;
    public static final int INDEX_148 = 9;
    public static final int INDEX_149 = 0;
    public static final int INDEX_150 = 5;
    public static final int INDEX_151 = 9;
    public static final int INDEX_152 = 3;
    public static final int INDEX_153 = 39;
    public static final int INDEX_154 = 0;
    public static final int INDEX_155 = 30;
    public static final int INDEX_156 = 7;
    public static final int INDEX_157 = 10;
    public static final int INDEX_158 = 1;
    public static final int INDEX_159 = 6;
    public static final int INDEX_160 = 4;
    public static final int INDEX_161 = 40;
    public static final int INDEX_162 = 1;
    public static final int INDEX_163 = 31;
    public static final int INDEX_164 = 8;
    public static final int INDEX_165 = 11;
    public static final int INDEX_166 = 7;
    public static final int INDEX_167 = 5;
    public static final int INDEX_168 = 41;
    public static final int INDEX_169 = 2;
    public static final int INDEX_170 = 32;
    public static final int INDEX_171 = 9;
    public static final int INDEX_172 = 12;
    public static final int INDEX_173 = 0;
    public static final int INDEX_174 = 8;
    public static final int INDEX_175 = 6;
    public static final int INDEX_176 = 42;
    public static final int INDEX_177 = 3;
    public static final int INDEX_178 = 33;
    public static final int INDEX_179 = 10;
    public static final int INDEX_180 = 13;
    public static final int INDEX_181 = 1;
    public static final int INDEX_182 = 9;
    public static final int INDEX_183 = 7;
    public static final int INDEX_184 = 43;
    public static final int INDEX_185 = 4;
    public static final int INDEX_186 = 34;
    public static final int INDEX_187 = 11;
    public static final int INDEX_188 = 14;
    public static final int INDEX_189 = 2;
    public static final int INDEX_190 = 10;
    public static final int INDEX_191 = 0;
    public static final int INDEX_192 = 8;
    public static final int INDEX_193 = 44;
    public static final int INDEX_194 = 5;
    public static final int INDEX_195 = 35;
    public static final int INDEX_196 = 12;
    public static final int INDEX_197 = 15;
    public static final int INDEX_198 = 11;
    public static final int INDEX_199 = 1;
    public static final int INDEX_200 = 9;
    public static final int INDEX_201 = 45;
    public static final int INDEX_202 = 6;
    public static final int INDEX_203 = 36;
    public static final int INDEX_204 = 15;
    public static final int INDEX_205 = 16;
    public static final int INDEX_206 = 0;
    public static final int INDEX_207 = 12;
    public static final int INDEX_208 = 2;
    public static final int INDEX_209 = 10;
    public static final int INDEX_210 = 46;
    public static final int INDEX_211 = 7;
    public static final int INDEX_212 = 37;
    public static final int INDEX_213 = 16;
    public static final int INDEX_214 = 19;
    public static final int INDEX_215 = 1;
    public static final int INDEX_216 = 13;
    public static final int INDEX_217 = 3;
    public static final int INDEX_218 = 12;
    public static final int INDEX_219 = 47;
    public static final int INDEX_220 = 8;
    public static final int INDEX_221 = 39;
    public static final int INDEX_222 = 20;
    public static final int INDEX_223 = 2;
    public static final int INDEX_224 = 14;
    public static final int INDEX_225 = 4;
    public static final int INDEX_226 = 14;
    public static final int INDEX_227 = 48;
    public static final int INDEX_228 = 9;
    public static final int INDEX_229 = 40;
    public static final int INDEX_230 = 0;
    public static final int INDEX_231 = 15;
    public static final int INDEX_232 = 5;
    public static final int INDEX_233 = 49;
    public static final int INDEX_234 = 10;
    public static final int INDEX_235 = 41;
    public static final int INDEX_236 = 0;
    public static final int INDEX_237 = 16;
    public static final int INDEX_238 = 6;
    public static final int INDEX_239 = 0;
    public static final int INDEX_240 = 50;
    public static final int INDEX_241 = 11;
    public static final int INDEX_242 = 0;
    public static final int INDEX_243 = 1;
    public static final int INDEX_244 = 0;
    public static final int INDEX_245 = 17;
    public static final int INDEX_246 = 7;
    public static final int INDEX_247 = 51;
    public static final int INDEX_248 = 12;
    public static final int INDEX_249 = 0;
    public static final int INDEX_250 = 1;
    public static final int INDEX_251 = 2;
    public static final int INDEX_252 = 1;
    public static final int INDEX_253 = 18;
    public static final int INDEX_254 = 0;
    public static final int INDEX_255 = 52;
    public static final int INDEX_256 = 13;
    public static final int INDEX_257 = 1;
    public static final int INDEX_258 = 2;
    public static final int INDEX_259 = 19;
    public static final int INDEX_260 = 1;
    public static final int INDEX_261 = 53;
    public static final int INDEX_262 = 14;
    public static final int INDEX_263 = 2;
    public static final int INDEX_264 = 1;
    public static final int INDEX_265 = 20;
    public static final int INDEX_266 = 2;
    public static final int INDEX_267 = 54;
    public static final int INDEX_268 = 0;
    public static final int INDEX_269 = 15;
    public static final int INDEX_270 = 3;
    public static final int INDEX_271 = 2;
    public static final int INDEX_272 = 21;
    public static final int INDEX_273 = 3;
    /**
     * The values jump from 54 under INDEX_267 to 57 here, and no INDEX constant holds 55 or 56.
     * Positions 55 and 56 of a long array therefore have no named constant in this class.
     */
    public static final int INDEX_274 = 57;
    public static final int INDEX_275 = 1;
    public static final int INDEX_276 = 16;
    public static final int INDEX_277 = 4;
    public static final int INDEX_278 = 0;
    public static final int INDEX_279 = 3;
    public static final int INDEX_280 = 22;
    public static final int INDEX_281 = 4;
    public static final int INDEX_282 = 58;
    public static final int INDEX_283 = 2;
    public static final int INDEX_284 = 17;
    public static final int INDEX_285 = 5;
    public static final int INDEX_286 = 1;
    public static final int INDEX_287 = 4;
    public static final int INDEX_288 = 23;
    public static final int INDEX_289 = 5;
    public static final int INDEX_290 = 59;
    public static final int INDEX_291 = 3;
    public static final int INDEX_292 = 6;
    public static final int INDEX_293 = 2;
    public static final int INDEX_294 = 6;
    public static final int INDEX_295 = 24;
    public static final int INDEX_296 = 6;
    public static final int INDEX_297 = 60;
    public static final int INDEX_298 = 4;
    public static final int INDEX_299 = 7;
    public static final int INDEX_300 = 25;
    public static final int INDEX_301 = 7;
    public static final int INDEX_302 = 61;
    public static final int INDEX_303 = 5;
    public static final int INDEX_304 = 3;
    public static final int INDEX_305 = 8;
    public static final int INDEX_306 = 26;
    public static final int INDEX_307 = 8;
    public static final int INDEX_308 = 62;
    public static final int INDEX_309 = 6;
    public static final int INDEX_310 = 0;
    public static final int INDEX_311 = 9;
    public static final int INDEX_312 = 29;
    public static final int INDEX_313 = 0;
    public static final int INDEX_314 = 9;
    public static final int INDEX_315 = 63;
    public static final int INDEX_316 = 7;
    public static final int INDEX_317 = 0;
    public static final int INDEX_318 = 1;
    public static final int INDEX_319 = 30;
    public static final int INDEX_320 = 1;
    public static final int INDEX_321 = 10;
    /**
     * 64 is the largest value in the list, so it is in range only for arrays of at least 65
     * elements. IDS_123 has exactly 65, making 64 its last position. IDS_1, or any array with
     * fewer than 65 elements, would throw ArrayIndexOutOfBoundsException for it.
     */
    public static final int INDEX_322 = 64;
    public static final int INDEX_323 = 1;
    public static final int INDEX_324 = 0;
    public static final int INDEX_325 = 31;
    public static final int INDEX_326 = 2;
    public static final int INDEX_327 = 11;
    public static final int INDEX_328 = 2;
    public static final int INDEX_329 = 0;
    public static final int INDEX_330 = 1;
    public static final int INDEX_331 = 0;
    public static final int INDEX_332 = 32;
    public static final int INDEX_333 = 3;
    public static final int INDEX_334 = 12;
    public static final int INDEX_335 = 0;
    public static final int INDEX_336 = 0;
    public static final int INDEX_337 = 3;
    public static final int INDEX_338 = 1;
    public static final int INDEX_339 = 2;
    public static final int INDEX_340 = 1;
    public static final int INDEX_341 = 33;
    public static final int INDEX_342 = 4;
    public static final int INDEX_343 = 13;
    public static final int INDEX_344 = 1;
    public static final int INDEX_345 = 1;
    public static final int INDEX_346 = 4;
    public static final int INDEX_347 = 2;
    public static final int INDEX_348 = 3;
    public static final int INDEX_349 = 2;
    public static final int INDEX_350 = 5;
    public static final int INDEX_351 = 14;
    public static final int INDEX_352 = 2;
    public static final int INDEX_353 = 2;
    public static final int INDEX_354 = 5;
    public static final int INDEX_355 = 4;
    public static final int INDEX_356 = 3;
    public static final int INDEX_357 = 6;
    public static final int INDEX_358 = 15;
    public static final int INDEX_359 = 6;
    public static final int INDEX_360 = 5;
    public static final int INDEX_361 = 4;
    public static final int INDEX_362 = 7;
    public static final int INDEX_363 = 16;
    public static final int INDEX_364 = 7;
    public static final int INDEX_365 = 6;
    public static final int INDEX_366 = 8;
    /**
     * INDEX_367 ends the list. Adding a constant after it leaves every existing name and value as
     * it is. Renaming an existing constant stops code that names the old field from compiling.
     * Renumbering one silently changes the number inlined into a caller at that caller's next
     * compile.
     */
    public static final int INDEX_367 = 17;

    /**
     * Unlike the INDEX fields, the arrays are not compile-time constants: each is built once while
     * the class is initialized. JVM class initialization makes the filled array visible to every
     * thread that reads the field afterwards. final fixes only the reference, so the elements
     * themselves stay assignable, and every reader shares the one array instance. IDS_1 holds 29
     * ids in ascending order with no value repeated.
     */
    public static final int[] IDS_1 = {2130968650, 2130968657, 2130968658, 2130968897, 2130968898, 2130968899,
            2130968900, 2130968901, 2130968902, 2130968940, 2130968965, 2130968966, 2130968999, 2130969115, 2130969122,
            2130969128, 2130969129, 2130969133, 2130969153, 2130969176, 2130969298, 2130969396, 2130969449, 2130969468,
            2130969469, 2130969580, 2130969584, 2130969717, 2130969730};
    /**
     * A one-element array, so only position 0 is valid. Its single value, 16842931, also opens
     * IDS_40, IDS_63 and IDS_94, each at position 0, so for this id the same position happens to
     * match across those arrays.
     */
    public static final int[] IDS_2 = {16842931};
    public static final int[] IDS_3 = {16843071};
    /**
     * An array with no elements. Its length is 0, a loop over it runs no iterations, and any
     * index, 0 included, throws ArrayIndexOutOfBoundsException. It is still a distinct non-null
     * array object.
     */
    public static final int[] IDS_4 = {};
    /**
     * The same id can sit at different positions in different arrays: 2130969115 is at position 3
     * here but at 13 in IDS_1, and 2130969584 is at 4 here but at 26 in IDS_1. A position is only
     * meaningful together with the array it was counted in.
     */
    public static final int[] IDS_5 = {2130968650, 2130968657, 2130968834, 2130969115, 2130969584, 2130969730};
    public static final int[] IDS_6 = {2130969025, 2130969159};
    /**
     * Ids fall into two magnitudes, about 16.8 million and about 2.13 billion. Here the one
     * smaller value, 16842994, comes first and the seven larger ones follow in ascending order.
     */
    public static final int[] IDS_7 = {16842994, 2130968711, 2130968712, 2130969287, 2130969288, 2130969392, 2130969530,
            2130969532};
    /**
     * IDS_8 and IDS_114 hold the same six values in the same order, but they are two separate
     * array objects. IDS_8 == IDS_114 is false while Arrays.equals(IDS_8, IDS_114) is true, and a
     * value assigned into one is not seen in the other.
     */
    public static final int[] IDS_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] IDS_9 = {16842960, 16843161};
    /**
     * 16843161 opens this array at position 0, is at position 1 in IDS_9, and is the only entry of
     * IDS_115. The same id takes three different offsets across three arrays.
     */
    public static final int[] IDS_10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] IDS_11 = {16842964, 16843919, 16844096, 2130968999, 2130969026, 2130969277, 2130969278,
            2130969570};
    public static final int[] IDS_12 = {2130969564, 2130969565, 2130969567, 2130969568};
    public static final int[] IDS_13 = {2130969273, 2130969274, 2130969275};
    public static final int[] IDS_14 = {16843033, 2130969555, 2130969715, 2130969716};
    public static final int[] IDS_15 = {16843074, 2130969711, 2130969712, 2130969713};
    public static final int[] IDS_16 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Shared ids do not keep shared offsets. 2130969092 is at position 16 here but at 12 in
     * IDS_121. 2130969687, the last entry here at position 21, is also the last entry of IDS_121,
     * where it sits at 15.
     */
    public static final int[] IDS_17 = {16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648,
            2130968978, 2130968979, 2130968980, 2130968981, 2130968983, 2130968984, 2130968985, 2130968986, 2130969003,
            2130969061, 2130969092, 2130969101, 2130969203, 2130969280, 2130969632, 2130969687};
    /**
     * IDS_18 holds 127 ids, positions 0 to 126, in ascending order, so every INDEX value from 0 to
     * 64 is in range for it. Its first two entries are of the smaller magnitude and the other 125
     * of the larger one.
     */
    public static final int[] IDS_18 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
            2130968615, 2130968621, 2130968622, 2130968623, 2130968624, 2130968643, 2130968686, 2130968704, 2130968705,
            2130968706, 2130968707, 2130968708, 2130968714, 2130968715, 2130968782, 2130968791, 2130968847, 2130968848,
            2130968849, 2130968851, 2130968852, 2130968853, 2130968854, 2130968871, 2130968873, 2130968884, 2130968912,
            2130968956, 2130968961, 2130968962, 2130968968, 2130968973, 2130968990, 2130968991, 2130968995, 2130968996,
            2130968998, 2130969128, 2130969147, 2130969283, 2130969284, 2130969285, 2130969286, 2130969289, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969424, 2130969425,
            2130969426, 2130969448, 2130969450, 2130969476, 2130969478, 2130969479, 2130969480, 2130969503, 2130969508,
            2130969510, 2130969511, 2130969543, 2130969544, 2130969596, 2130969655, 2130969657, 2130969658, 2130969659,
            2130969661, 2130969662, 2130969663, 2130969664, 2130969675, 2130969676, 2130969732, 2130969733, 2130969735,
            2130969736, 2130969770, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791,
            2130969792, 2130969793, 2130969794};
    public static final int[] IDS_19 = {2130968651, 2130968661, 2130968662, 2130968664, 2130968665, 2130968666,
            2130969130, 2130969131, 2130969341, 2130969403, 2130969768, 2130969769};
    public static final int[] IDS_20 = {16843065, 2130969120, 2130969154, 2130969353, 2130969522, 2130969524, 2130969744,
            2130969747, 2130969749};
    public static final int[] IDS_21 = {2130968659, 2130968999, 2130969043, 2130969044, 2130969045, 2130969046,
            2130969047, 2130969123, 2130969395, 2130969417, 2130969419, 2130969420};
    public static final int[] IDS_22 = {16843072, 2130969170};
    public static final int[] IDS_23 = {16843039, 16843040, 16843840, 2130968659, 2130968673, 2130968674, 2130968675,
            2130968676, 2130968677, 2130968679, 2130968680, 2130968681, 2130969108, 2130969417, 2130969419, 2130969420,
            2130969423, 2130969515, 2130969518};
    public static final int[] IDS_24 = {2130968628};
    public static final int[] IDS_25 = {16843071, 16843072, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723,
            2130968724, 2130968903, 2130968904, 2130968906, 2130968907, 2130968909};
    public static final int[] IDS_26 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968785,
            2130968786, 2130968789, 2130968790, 2130968792, 2130968793, 2130968794, 2130968796, 2130968797, 2130968798,
            2130968799, 2130968800, 2130968801, 2130968802, 2130968807, 2130968808, 2130968809, 2130968811, 2130968827,
            2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130969015, 2130969121, 2130969134,
            2130969139, 2130969491, 2130969515, 2130969518, 2130969526, 2130969677, 2130969692};
    public static final int[] IDS_27 = {2130968784, 2130968803, 2130968804, 2130968805, 2130969512, 2130969533, 2130969535};
    public static final int[] IDS_28 = {2130969155, 2130969157, 2130969158};
    public static final int[] IDS_29 = {2130968823, 2130968826};
    public static final int[] IDS_30 = {2130968824, 2130969329, 2130969513};
    public static final int[] IDS_31 = {2130968838, 2130968839, 2130968840, 2130968910, 2130969028, 2130969029,
            2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969042, 2130969103, 2130969344,
            2130969498, 2130969500, 2130969571, 2130969717, 2130969719, 2130969720, 2130969727, 2130969731};
    public static final int[] IDS_32 = {2130969211, 2130969212};
    public static final int[] IDS_33 = {16843173, 16843551, 16844359, 2130968629, 2130969199};
    public static final int[] IDS_34 = {16843015, 2130968709, 2130968716, 2130968717};
    /**
     * IDS_35, IDS_36 and IDS_38 share long runs of the same ids but differ in which ids they
     * include, so offsets drift between them. For example, 16843071 is at position 11 here. IDS_36
     * carries 16842965 through 16842969 and 16842998 earlier in its list, which pushes the same id
     * to position 16 there.
     */
    public static final int[] IDS_35 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633,
            2130968634, 2130968668, 2130968669, 2130968670, 2130968777, 2130968892, 2130968893, 2130968977, 2130969072,
            2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
            2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969111,
            2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
            2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
            2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
            2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969271, 2130969276, 2130969386, 2130969387, 2130969432, 2130969440, 2130969446, 2130969470,
            2130969471, 2130969472, 2130969752, 2130969754, 2130969756, 2130969775};
    public static final int[] IDS_36 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
            16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968668, 2130968669, 2130968670,
            2130968777, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968889, 2130968892, 2130968893,
            2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
            2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
            2130969111, 2130969205, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
            2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
            2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
            2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969267, 2130969268, 2130969271, 2130969272, 2130969276};
    public static final int[] IDS_37 = {2130968895, 2130969445};
    /**
     * IDS_38 has 16843189 and 16843190, which IDS_35 lacks, and lacks 2130969231 and 2130969254,
     * which IDS_35 has. An offset counted in one of these two arrays does not carry over to the
     * other, even for ids both contain.
     */
    public static final int[] IDS_38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968633, 2130968634, 2130968668, 2130968669, 2130968670, 2130968777, 2130968888, 2130968892,
            2130968893, 2130968955, 2130968977, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
            2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087,
            2130969088, 2130969089, 2130969090, 2130969111, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
            2130969227, 2130969228, 2130969229, 2130969230, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
            2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
            2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969267, 2130969268, 2130969271, 2130969276, 2130969386, 2130969387, 2130969432, 2130969440,
            2130969446, 2130969472, 2130969754, 2130969756};
    public static final int[] IDS_39 = {2130969198, 2130969569};
    public static final int[] IDS_40 = {16842931, 2130969208, 2130969209, 2130969210, 2130969259, 2130969269,
            2130969270};
    public static final int[] IDS_41 = {2130968641, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
            2130968939, 2130968941, 2130968942, 2130968943, 2130969350};
    public static final int[] IDS_42 = {2130968639, 2130968640, 2130968667, 2130968846, 2130968982, 2130969107,
            2130969542, 2130969699};
    /**
     * 2130968999 alone here recurs in many arrays at different spots: position 12 in IDS_1, 3 in
     * IDS_11 and 1 in IDS_21.
     */
    public static final int[] IDS_43 = {2130968999};
    public static final int[] IDS_44 = {2130968837, 2130968999, 2130969036, 2130969121, 2130969526, 2130969531};
    public static final int[] IDS_45 = {2130968671, 2130968672};
    public static final int[] IDS_46 = {16842766, 2130968659, 2130968660, 2130968685, 2130968999, 2130969015, 2130969048,
            2130969049, 2130969121, 2130969132, 2130969343, 2130969466, 2130969491, 2130969515, 2130969518, 2130969526,
            2130969764};
    public static final int[] IDS_47 = {2130968671};
    public static final int[] IDS_48 = {2130969187, 2130969281};
    public static final int[] IDS_49 = {2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
            2130969099};
    public static final int[] IDS_50 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969091, 2130969100,
            2130969101, 2130969102, 2130969761};
    public static final int[] IDS_51 = {16843017, 16843264, 2130969104};
    public static final int[] IDS_52 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] IDS_53 = {16843173, 16844052};
    public static final int[] IDS_54 = {2130968631, 2130968682, 2130968703, 2130968911, 2130968931, 2130969148,
            2130969149, 2130969150, 2130969151, 2130969415, 2130969493, 2130969494, 2130969495, 2130969777};
    /**
     * 2130969417 is at position 0 here, 13 in IDS_23 and 9 in IDS_21. IDS_21 holds the first three
     * ids of this array but not 2130969423, so only the shorter run lines up there.
     */
    public static final int[] IDS_55 = {2130969417, 2130969419, 2130969420, 2130969423};
    public static final int[] IDS_56 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968933, 2130969106, 2130969386, 2130969388, 2130969752,
            2130969754, 2130969756};
    /**
     * IDS_57 and IDS_59 both have 21 elements and agree on positions 0 to 15. After that, IDS_59
     * holds 2130969778 at position 16 and does not hold 2130969783. As a result, 2130969779 is at
     * 16 here but at 17 in IDS_59. The last slot, 20, holds 2130969783 here and 2130969782 there.
     */
    public static final int[] IDS_57 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968933, 2130969106, 2130969386, 2130969388, 2130969754, 2130969756, 2130969779,
            2130969780, 2130969781, 2130969782, 2130969783};
    public static final int[] IDS_58 = {2130968933, 2130968977, 2130969106, 2130969196, 2130969388, 2130969432,
            2130969434, 2130969435, 2130969436, 2130969437, 2130969536, 2130969754};
    /**
     * Because this array has the same length as IDS_57, any index in range for one is in range for
     * the other. Using the wrong array of this pair raises no exception and yields a neighbouring
     * id at positions 16 to 20.
     */
    public static final int[] IDS_59 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968933, 2130969106, 2130969386, 2130969388, 2130969754, 2130969756, 2130969778,
            2130969779, 2130969780, 2130969781, 2130969782};
    public static final int[] IDS_60 = {2130969106, 2130969388, 2130969389, 2130969390, 2130969405, 2130969407,
            2130969408, 2130969758, 2130969759, 2130969760, 2130969772, 2130969773, 2130969774};
    public static final int[] IDS_61 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
            16843702, 2130968668, 2130968669, 2130968670, 2130968777, 2130968892, 2130968893, 2130969111, 2130969213,
            2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
            2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
            2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969260,
            2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969271,
            2130969276, 2130969342, 2130969346, 2130969352, 2130969356};
    public static final int[] IDS_62 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968966, 2130968971,
            2130969347, 2130969525};
    public static final int[] IDS_63 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] IDS_64 = {2130969152, 2130969156};
    public static final int[] IDS_65 = {16843436, 16843437};
    public static final int[] IDS_66 = {2130968652, 2130968653, 2130968654, 2130968655};
    public static final int[] IDS_67 = {2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306};
    /**
     * The one id here, 16843296, sits at position 2 in IDS_106, so position 0 of this array and
     * position 2 of that one name the same value.
     */
    public static final int[] IDS_68 = {16843296};
    public static final int[] IDS_69 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659,
            2130968660, 2130968919, 2130968999, 2130969133, 2130969135, 2130969136, 2130969137, 2130969140, 2130969141,
            2130969491, 2130969515, 2130969518, 2130969572, 2130969573};
    public static final int[] IDS_70 = {2130968783, 2130969512, 2130969535};
    /**
     * IDS_71 ends with 2130969795 to 2130969797. Values of this size sit below Integer.MAX_VALUE,
     * 2147483647, so they fit int literals; a written literal above that limit would not compile
     * as an int.
     */
    public static final int[] IDS_71 = {16843277, 2130968944, 2130968945, 2130968946, 2130968947, 2130969402, 2130969477,
            2130969795, 2130969796, 2130969797};
    public static final int[] IDS_72 = {16843191, 16843192, 16843193, 16843194, 2130969168, 2130969180, 2130969181,
            2130969188, 2130969189, 2130969193};
    public static final int[] IDS_73 = {16843237, 2130968721, 2130968785, 2130968787, 2130968788, 2130968789, 2130969491,
            2130969515, 2130969518, 2130969566, 2130969572, 2130969573};
    /**
     * IDS_74 and IDS_76 hold the same two ids. As separate initializers they create separate
     * arrays, so the two fields are not the same object even though every position gives the same
     * value.
     */
    public static final int[] IDS_74 = {2130968716, 2130969765};
    public static final int[] IDS_75 = {2130968967, 2130968969, 2130968970, 2130968972};
    public static final int[] IDS_76 = {2130968716, 2130969765};
    public static final int[] IDS_77 = {2130969515, 2130969518};
    /**
     * IDS_78 and IDS_79 differ only at position 0, which holds 16843958 here and 16842804 there.
     * Positions 1 and 2 hold the same ids in both.
     */
    public static final int[] IDS_78 = {16843958, 16844159, 2130969280};
    public static final int[] IDS_79 = {16842804, 16844159, 2130969280};
    public static final int[] IDS_80 = {2130968825, 2130969197};
    public static final int[] IDS_81 = {2130969395, 2130969581, 2130969718};
    public static final int[] IDS_82 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] IDS_83 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968630, 2130968896,
            2130969140, 2130969141, 2130969404, 2130969523, 2130969738};
    public static final int[] IDS_84 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969465,
            2130969574};
    public static final int[] IDS_85 = {2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362};
    public static final int[] IDS_86 = {2130968633, 2130968634, 2130968977, 2130969385, 2130969387, 2130969432, 2130969470,
            2130969471, 2130969472, 2130969754};
    public static final int[] IDS_87 = {2130969406, 2130969409};
    public static final int[] IDS_88 = {2130968637, 2130968932, 2130969205, 2130969363, 2130969386, 2130969527};
    public static final int[] IDS_89 = {2130968948, 2130969206};
    public static final int[] IDS_90 = {2130969629, 2130969630, 2130969631};
    public static final int[] IDS_91 = {16843093, 16843097, 16843173, 2130969300, 2130969515};
    public static final int[] IDS_92 = {2130968659, 2130968999, 2130969166, 2130969167, 2130969172, 2130969173,
            2130969177, 2130969178, 2130969179, 2130969191, 2130969192, 2130969193, 2130969202, 2130969348};
    public static final int[] IDS_93 = {2130969114, 2130969175, 2130969349};
    public static final int[] IDS_94 = {16842931, 16842964, 16842973, 16843039, 2130968688, 2130968969, 2130968970,
            2130968988, 2130968999, 2130969114, 2130969167, 2130969169, 2130969171, 2130969172, 2130969173, 2130969174,
            2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969190, 2130969193,
            2130969194, 2130969348, 2130969515, 2130969518, 2130969575, 2130969576, 2130969577, 2130969578, 2130969739};
    public static final int[] IDS_95 = {2130968822, 2130969628};
    public static final int[] IDS_96 = {2130968642, 2130968974, 2130968975, 2130968976, 2130969279, 2130969338,
            2130969345, 2130969391, 2130969400, 2130969411, 2130969492, 2130969550, 2130969551, 2130969552, 2130969553,
            2130969554, 2130969740, 2130969741, 2130969742};
    public static final int[] IDS_97 = {16843126, 16843465, 2130969414};
    public static final int[] IDS_98 = {2130969563};
    public static final int[] IDS_99 = {16842972, 16843551, 2130969247, 2130969386, 2130969775};
    /**
     * A single id, which IDS_30 also holds at position 1. Only position 0 is valid here.
     */
    public static final int[] IDS_100 = {2130969329};
    public static final int[] IDS_101 = {2130969354, 2130969767};
    public static final int[] IDS_102 = {2130969416, 2130969422};
    public static final int[] IDS_103 = {16842948, 16842987, 16842993, 2130969050, 2130969051, 2130969052, 2130969053,
            2130969054, 2130969207, 2130969490, 2130969541, 2130969556};
    public static final int[] IDS_104 = {2130969161};
    public static final int[] IDS_105 = {2130968678};
    public static final int[] IDS_106 = {16842970, 16843039, 16843296, 16843364, 2130968827, 2130968887, 2130968949,
            2130969110, 2130969142, 2130969204, 2130969473, 2130969474, 2130969501, 2130969502, 2130969579, 2130969588,
            2130969776};
    public static final int[] IDS_107 = {2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968920,
            2130968921, 2130968922, 2130968923, 2130968924};
    public static final int[] IDS_108 = {2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908,
            2130968909, 2130969515, 2130969518, 2130969572, 2130969573};
    public static final int[] IDS_109 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969112, 2130969113,
            2130969200, 2130969201, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969708, 2130969709,
            2130969710, 2130969714, 2130969744, 2130969745, 2130969746, 2130969748};
    public static final int[] IDS_110 = {2130969538, 2130969539, 2130969540};
    public static final int[] IDS_111 = {16843039, 2130968612, 2130968635, 2130968656, 2130968659, 2130968660,
            2130968999, 2130969339};
    public static final int[] IDS_112 = {16842930, 16843126, 16843131, 16843362, 2130969449};
    public static final int[] IDS_113 = {16842960, 2130968894};
    /**
     * Element for element this matches IDS_8 at positions 0 to 5, so an index valid for one is
     * valid for the other and returns the same id.
     */
    public static final int[] IDS_114 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] IDS_115 = {16843161};
    public static final int[] IDS_116 = {2130968950};
    public static final int[] IDS_117 = {16843044, 16843045, 16843074, 2130969529, 2130969549, 2130969592, 2130969593,
            2130969597, 2130969705, 2130969706, 2130969707, 2130969743, 2130969750, 2130969751};
    public static final int[] IDS_118 = {2130969765};
    public static final int[] IDS_119 = {16842754, 16842994, 16843087};
    /**
     * The ids count up by one from 2130969600, so the id at position p equals 2130969600 + p, but
     * only for p from 0 to 21. 2130969622 and 2130969624 are absent, so position 22 holds
     * 2130969623 and the last, position 25, holds 2130969627. Past that point a position cannot be
     * derived by subtraction.
     */
    public static final int[] IDS_120 = {2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605,
            2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614,
            2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969623, 2130969625,
            2130969626, 2130969627};
    public static final int[] IDS_121 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969092, 2130969101, 2130969632, 2130969687};
    public static final int[] IDS_122 = {2130969682};
    /**
     * IDS_123 holds exactly 65 ids, positions 0 to 64, matching the largest INDEX value. Removing
     * any id from this array would leave position 64 out of range for it.
     */
    public static final int[] IDS_123 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968692, 2130968693,
            2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702,
            2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130969007, 2130969008, 2130969009,
            2130969010, 2130969011, 2130969012, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023,
            2130969024, 2130969027, 2130969116, 2130969117, 2130969118, 2130969119, 2130969124, 2130969125, 2130969126,
            2130969127, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969442, 2130969443, 2130969444,
            2130969462, 2130969463, 2130969464, 2130969515, 2130969518, 2130969558, 2130969559, 2130969560, 2130969561,
            2130969562, 2130969585, 2130969586, 2130969587};
    public static final int[] IDS_124 = {16842804, 2130969013, 2130969014};
    public static final int[] IDS_125 = {16842927, 16843072, 2130968710, 2130968835, 2130968836, 2130968897, 2130968898,
            2130968899, 2130968900, 2130968901, 2130968902, 2130969298, 2130969299, 2130969340, 2130969348, 2130969393,
            2130969394, 2130969449, 2130969580, 2130969582, 2130969583, 2130969717, 2130969721, 2130969722, 2130969723,
            2130969724, 2130969725, 2130969726, 2130969728, 2130969729};
    public static final int[] IDS_126 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659};
    public static final int[] IDS_127 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969752};
    public static final int[] IDS_128 = {16842960, 2130968649, 2130968890, 2130968891, 2130968993, 2130969206, 2130969383,
            2130969432, 2130969557, 2130969753, 2130969755};
    /**
     * 2130968894 opens this array at position 0 but is at position 1 in IDS_113, which puts
     * 16842960 ahead of it.
     */
    public static final int[] IDS_129 = {2130968894, 2130969486, 2130969487, 2130969488, 2130969489};
    public static final int[] IDS_130 = {16842752, 16842970, 2130969418, 2130969421, 2130969697};
    public static final int[] IDS_131 = {16842964, 2130968659, 2130968660};
    public static final int[] IDS_132 = {16842948};
    /**
     * IDS_133 is the last array. Its second id, 16842994, opens IDS_7 at position 0 and also sits
     * at position 1 in IDS_119, another case where one id carries different offsets in different
     * arrays.
     */
    public static final int[] IDS_133 = {16842960, 16842994, 16842995};
}
