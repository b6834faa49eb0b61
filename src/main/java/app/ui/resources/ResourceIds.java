/*
 * Provides fixed integer tables for reading styled attributes. The VALUE constants are zero-based
 * slot positions and the ARRAY fields are ordered lists of attribute ids. The class holds no logic
 * and no instance state. No field records which array a given position belongs to, so each
 * position is only meaningful against the array it was chosen for. The positions are constant
 * variables that javac copies into every class that reads them. The arrays are ordinary static
 * fields, built once when the class is initialized and shared by every reader.
 */
package app.ui.resources;

/**
 * Attribute id arrays and the attribute indices used to read styled attributes.
 */
public final class ResourceIds {

  /**
   * Each VALUE field is a constant variable, so its literal is compiled into each class that reads
   * it. A changed number takes effect elsewhere only once those classes are recompiled. Reading
   * one of these fields also does not run this class's static initializer.
   */
  public static final int VALUE_001 = 6;

	/**
	 * Positions are zero-based, so 0 selects the first slot. It is valid against any array with at
	 * least one entry, which excludes the empty ARRAY_004.
	 */
	public static final int VALUE_002 = 0;

	/**
	 * Values repeat across constants; 1 appears here and again as VALUE_009 and VALUE_014. A
	 * number alone therefore does not say which constant a caller used, so trace uses by name, not
	 * by value.
	 */
	public static final int VALUE_003 = 1;

	public static final int VALUE_004 = 3;

	public static final int VALUE_005 = 2;

	public static final int VALUE_006 = 4;

	public static final int VALUE_007 = 5;

	/**
	 * Position 7 reads the eighth slot, so the array it is applied to needs at least 8 entries.
	 * ARRAY_007 and ARRAY_011 each hold exactly 8, which makes 7 their last valid position.
	 */
	public static final int VALUE_008 = 7;

	public static final int VALUE_009 = 1;

	public static final int VALUE_010 = 0;

	public static final int VALUE_011 = 2;

	public static final int VALUE_012 = 2;

	public static final int VALUE_013 = 0;

	public static final int VALUE_014 = 1;

	public static final int VALUE_015 = 4;

	public static final int VALUE_016 = 3;

	public static final int VALUE_017 = 5;

	public static final int VALUE_018 = 7;

	public static final int VALUE_019 = 6;

	public static final int VALUE_020 = 8;

	public static final int VALUE_021 = 9;

	public static final int VALUE_022 = 8;

	public static final int VALUE_023 = 1;

	public static final int VALUE_024 = 10;

	public static final int VALUE_025 = 11;

	public static final int VALUE_026 = 2;

	public static final int VALUE_027 = 3;

	public static final int VALUE_028 = 5;

	public static final int VALUE_029 = 4;

	public static final int VALUE_030 = 6;

	public static final int VALUE_031 = 7;

	public static final int VALUE_032 = 2;

	public static final int VALUE_033 = 0;

	public static final int VALUE_034 = 1;

	public static final int VALUE_035 = 3;

	public static final int VALUE_036 = 5;

	public static final int VALUE_037 = 6;

	public static final int VALUE_038 = 7;

	public static final int VALUE_039 = 8;

	public static final int VALUE_040 = 9;

	public static final int VALUE_041 = 10;

	public static final int VALUE_042 = 11;

	public static final int VALUE_043 = 0;

	public static final int VALUE_044 = 1;

	/**
	 * VALUE_045, VALUE_046 and VALUE_047 give 0, 1 and 2, which covers every slot of a three-entry
	 * array such as ARRAY_013 or ARRAY_030.
	 */
	public static final int VALUE_045 = 0;

	public static final int VALUE_046 = 1;

	public static final int VALUE_047 = 2;

	public static final int VALUE_048 = 9;

	/**
	 * Neighbouring constants need not be close in value: 33 sits between 2 and 9 here. Reading
	 * with it needs an array of at least 34 entries, or a direct read throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int VALUE_049 = 33;

	public static final int VALUE_050 = 9;

	public static final int VALUE_051 = 0;

	public static final int VALUE_052 = 3;

	public static final int VALUE_053 = 2;

	public static final int VALUE_054 = 1;

	public static final int VALUE_055 = 3;

	public static final int VALUE_056 = 4;

	public static final int VALUE_057 = 5;

	public static final int VALUE_058 = 7;

	public static final int VALUE_059 = 8;

	public static final int VALUE_060 = 16;

	public static final int VALUE_061 = 13;

	public static final int VALUE_062 = 10;

	public static final int VALUE_063 = 14;

	public static final int VALUE_064 = 18;

	public static final int VALUE_065 = 17;

	public static final int VALUE_066 = 19;

	public static final int VALUE_067 = 20;

	public static final int VALUE_068 = 22;

	public static final int VALUE_069 = 21;

	public static final int VALUE_070 = 23;

	public static final int VALUE_071 = 6;

	public static final int VALUE_072 = 27;

	public static final int VALUE_073 = 24;

	public static final int VALUE_074 = 25;

	public static final int VALUE_075 = 26;

	public static final int VALUE_076 = 12;

	public static final int VALUE_077 = 28;

	public static final int VALUE_078 = 29;

	public static final int VALUE_079 = 30;

	public static final int VALUE_080 = 11;

	public static final int VALUE_081 = 31;

	public static final int VALUE_082 = 32;

	public static final int VALUE_083 = 0;

	public static final int VALUE_084 = 41;

	public static final int VALUE_085 = 34;

	public static final int VALUE_086 = 39;

	public static final int VALUE_087 = 3;

	public static final int VALUE_088 = 1;

	public static final int VALUE_089 = 36;

	public static final int VALUE_090 = 4;

	public static final int VALUE_091 = 5;

	public static final int VALUE_092 = 6;

	public static final int VALUE_093 = 15;

	public static final int VALUE_094 = 0;

	public static final int VALUE_095 = 2;

	public static final int VALUE_096 = 2;

	public static final int VALUE_097 = 0;

	public static final int VALUE_098 = 1;

	public static final int VALUE_099 = 2;

	public static final int VALUE_100 = 40;

	public static final int VALUE_101 = 0;

	public static final int VALUE_102 = 1;

	public static final int VALUE_103 = 35;

	public static final int VALUE_104 = 0;

	public static final int VALUE_105 = 37;

	public static final int VALUE_106 = 1;

	public static final int VALUE_107 = 2;

	public static final int VALUE_108 = 3;

	public static final int VALUE_109 = 5;

	public static final int VALUE_110 = 4;

	public static final int VALUE_111 = 6;

	public static final int VALUE_112 = 7;

	public static final int VALUE_113 = 10;

	public static final int VALUE_114 = 9;

	public static final int VALUE_115 = 11;

	public static final int VALUE_116 = 12;

	public static final int VALUE_117 = 14;

	public static final int VALUE_118 = 13;

	public static final int VALUE_119 = 15;

	public static final int VALUE_120 = 16;

	public static final int VALUE_121 = 4;

	public static final int VALUE_122 = 17;

	public static final int VALUE_123 = 22;

	public static final int VALUE_124 = 19;

	public static final int VALUE_125 = 18;

	public static final int VALUE_126 = 20;

	public static final int VALUE_127 = 21;

	public static final int VALUE_128 = 0;

	public static final int VALUE_129 = 1;

	public static final int VALUE_130 = 2;

	public static final int VALUE_131 = 1;

	public static final int VALUE_132 = 2;

	public static final int VALUE_133 = 3;

	public static final int VALUE_134 = 5;

	public static final int VALUE_135 = 4;

	public static final int VALUE_136 = 5;

	/**
	 * Declaration order does not follow position order. VALUE_137 to VALUE_147 give 0, 1, 2, 5, 3,
	 * 6, 7, 10, 8, 11, 12. Moving or inserting declarations changes nothing at runtime, but each
	 * number must stay paired with its name.
	 */
	public static final int VALUE_137 = 0;

	public static final int VALUE_138 = 1;

	public static final int VALUE_139 = 2;

	public static final int VALUE_140 = 5;

	public static final int VALUE_141 = 3;

	public static final int VALUE_142 = 6;

	public static final int VALUE_143 = 7;

	public static final int VALUE_144 = 10;

	public static final int VALUE_145 = 8;

	public static final int VALUE_146 = 11;

	public static final int VALUE_147 = 12;

	public static final int VALUE_148 = 0;

	public static final int VALUE_149 = 15;

	public static final int VALUE_150 = 0;

	public static final int VALUE_151 = 1;

	public static final int VALUE_152 = 0;

	public static final int VALUE_153 = 1;

	public static final int VALUE_154 = 3;

	public static final int VALUE_155 = 5;

	public static final int VALUE_156 = 4;

	public static final int VALUE_157 = 1;

	public static final int VALUE_158 = 0;

	public static final int VALUE_159 = 0;

	public static final int VALUE_160 = 1;

	public static final int VALUE_161 = 2;

	public static final int VALUE_162 = 12;

	public static final int VALUE_163 = 6;

	public static final int VALUE_164 = 2;

	public static final int VALUE_165 = 1;

	public static final int VALUE_166 = 3;

	public static final int VALUE_167 = 5;

	public static final int VALUE_168 = 4;

	public static final int VALUE_169 = 6;

	public static final int VALUE_170 = 8;

	public static final int VALUE_171 = 7;

	public static final int VALUE_172 = 9;

	public static final int VALUE_173 = 10;

	public static final int VALUE_174 = 16;

	public static final int VALUE_175 = 14;

	public static final int VALUE_176 = 13;

	public static final int VALUE_177 = 15;

	public static final int VALUE_178 = 20;

	public static final int VALUE_179 = 19;

	public static final int VALUE_180 = 0;

	public static final int VALUE_181 = 2;

	public static final int VALUE_182 = 1;

	public static final int VALUE_183 = 0;

	public static final int VALUE_184 = 7;

	public static final int VALUE_185 = 2;

	public static final int VALUE_186 = 1;

	public static final int VALUE_187 = 3;

	public static final int VALUE_188 = 4;

	public static final int VALUE_189 = 7;

	public static final int VALUE_190 = 6;

	public static final int VALUE_191 = 8;

	public static final int VALUE_192 = 9;

	public static final int VALUE_193 = 0;

	public static final int VALUE_194 = 1;

	public static final int VALUE_195 = 0;

	public static final int VALUE_196 = 3;

	public static final int VALUE_197 = 7;

	public static final int VALUE_198 = 3;

	public static final int VALUE_199 = 2;

	public static final int VALUE_200 = 4;

	public static final int VALUE_201 = 5;

	public static final int VALUE_202 = 8;

	public static final int VALUE_203 = 9;

	public static final int VALUE_204 = 0;

	public static final int VALUE_205 = 1;

	public static final int VALUE_206 = 2;

	public static final int VALUE_207 = 8;

	public static final int VALUE_208 = 5;

	public static final int VALUE_209 = 4;

	public static final int VALUE_210 = 6;

	public static final int VALUE_211 = 11;

	public static final int VALUE_212 = 7;

	public static final int VALUE_213 = 12;

	public static final int VALUE_214 = 1;

	public static final int VALUE_215 = 0;

	public static final int VALUE_216 = 2;

	public static final int VALUE_217 = 3;

	public static final int VALUE_218 = 0;

	public static final int VALUE_219 = 1;

	public static final int VALUE_220 = 2;

	public static final int VALUE_221 = 0;

	public static final int VALUE_222 = 1;

	public static final int VALUE_223 = 1;

	public static final int VALUE_224 = 0;

	public static final int VALUE_225 = 2;

	public static final int VALUE_226 = 2;

	public static final int VALUE_227 = 0;

	public static final int VALUE_228 = 12;

	public static final int VALUE_229 = 11;

	public static final int VALUE_230 = 1;

	public static final int VALUE_231 = 2;

	public static final int VALUE_232 = 3;

	public static final int VALUE_233 = 4;

	public static final int VALUE_234 = 16;

	public static final int VALUE_235 = 1;

	public static final int VALUE_236 = 0;

	public static final int VALUE_237 = 1;

	public static final int VALUE_238 = 6;

	public static final int VALUE_239 = 3;

	public static final int VALUE_240 = 1;

	public static final int VALUE_241 = 2;

	public static final int VALUE_242 = 0;

	public static final int VALUE_243 = 4;

	public static final int VALUE_244 = 1;

	public static final int VALUE_245 = 3;

	public static final int VALUE_246 = 2;

	public static final int VALUE_247 = 4;

	public static final int VALUE_248 = 11;

	public static final int VALUE_249 = 8;

	public static final int VALUE_250 = 7;

	public static final int VALUE_251 = 9;

	public static final int VALUE_252 = 10;

	public static final int VALUE_253 = 13;

	public static final int VALUE_254 = 12;

	public static final int VALUE_255 = 1;

	public static final int VALUE_256 = 0;

	public static final int VALUE_257 = 2;

	public static final int VALUE_258 = 3;

	public static final int VALUE_259 = 9;

	public static final int VALUE_260 = 4;

	public static final int VALUE_261 = 0;

	public static final int VALUE_262 = 1;

	public static final int VALUE_263 = 2;

	public static final int VALUE_264 = 3;

	public static final int VALUE_265 = 4;

	public static final int VALUE_266 = 6;

	public static final int VALUE_267 = 5;

	public static final int VALUE_268 = 7;

	public static final int VALUE_269 = 8;

	public static final int VALUE_270 = 22;

	public static final int VALUE_271 = 13;

	public static final int VALUE_272 = 10;

	public static final int VALUE_273 = 11;

	public static final int VALUE_274 = 12;

	public static final int VALUE_275 = 14;

	public static final int VALUE_276 = 16;

	public static final int VALUE_277 = 19;

	public static final int VALUE_278 = 18;

	public static final int VALUE_279 = 21;

	public static final int VALUE_280 = 26;

	public static final int VALUE_281 = 23;

	public static final int VALUE_282 = 25;

	public static final int VALUE_283 = 27;

	public static final int VALUE_284 = 30;

	public static final int VALUE_285 = 31;

	public static final int VALUE_286 = 33;

	public static final int VALUE_287 = 34;

	public static final int VALUE_288 = 20;

	public static final int VALUE_289 = 0;

	public static final int VALUE_290 = 1;

	public static final int VALUE_291 = 0;

	public static final int VALUE_292 = 0;

	public static final int VALUE_293 = 1;

	public static final int VALUE_294 = 2;

	public static final int VALUE_295 = 3;

	public static final int VALUE_296 = 4;

	public static final int VALUE_297 = 9;

	public static final int VALUE_298 = 6;

	public static final int VALUE_299 = 7;

	public static final int VALUE_300 = 8;

	public static final int VALUE_301 = 2;

	public static final int VALUE_302 = 0;

	public static final int VALUE_303 = 3;

	public static final int VALUE_304 = 5;

	public static final int VALUE_305 = 4;

	public static final int VALUE_306 = 6;

	public static final int VALUE_307 = 5;

	public static final int VALUE_308 = 2;

	public static final int VALUE_309 = 10;

	public static final int VALUE_310 = 9;

	public static final int VALUE_311 = 0;

	public static final int VALUE_312 = 3;

	public static final int VALUE_313 = 4;

	public static final int VALUE_314 = 5;

	public static final int VALUE_315 = 7;

	public static final int VALUE_316 = 6;

	public static final int VALUE_317 = 9;

	public static final int VALUE_318 = 10;

	public static final int VALUE_319 = 16;

	public static final int VALUE_320 = 13;

	public static final int VALUE_321 = 14;

	public static final int VALUE_322 = 15;

	public static final int VALUE_323 = 18;

	public static final int VALUE_324 = 17;

	public static final int VALUE_325 = 20;

	public static final int VALUE_326 = 21;

	public static final int VALUE_327 = 0;

	public static final int VALUE_328 = 1;

	public static final int VALUE_329 = 3;

	public static final int VALUE_330 = 2;

	public static final int VALUE_331 = 19;

	public static final int VALUE_332 = 11;

	public static final int VALUE_333 = 4;

	public static final int VALUE_334 = 5;

	public static final int VALUE_335 = 7;

	public static final int VALUE_336 = 6;

	public static final int VALUE_337 = 19;

	public static final int VALUE_338 = 0;

	public static final int VALUE_339 = 18;

	public static final int VALUE_340 = 0;

	public static final int VALUE_341 = 0;

	public static final int VALUE_342 = 1;

	public static final int VALUE_343 = 1;

	public static final int VALUE_344 = 2;

	public static final int VALUE_345 = 3;

	public static final int VALUE_346 = 5;

	public static final int VALUE_347 = 10;

	public static final int VALUE_348 = 7;

	public static final int VALUE_349 = 6;

	public static final int VALUE_350 = 8;

	public static final int VALUE_351 = 9;

	public static final int VALUE_352 = 12;

	public static final int VALUE_353 = 11;

	public static final int VALUE_354 = 13;

	public static final int VALUE_355 = 15;

	public static final int VALUE_356 = 16;

	public static final int VALUE_357 = 17;

	public static final int VALUE_358 = 18;

	public static final int VALUE_359 = 22;

	public static final int VALUE_360 = 20;

	public static final int VALUE_361 = 21;

	public static final int VALUE_362 = 24;

	public static final int VALUE_363 = 23;

	public static final int VALUE_364 = 25;

	public static final int VALUE_365 = 16;

	public static final int VALUE_366 = 0;

	public static final int VALUE_367 = 1;

	public static final int VALUE_368 = 2;

	public static final int VALUE_369 = 7;

	public static final int VALUE_370 = 5;

	public static final int VALUE_371 = 4;

	public static final int VALUE_372 = 6;

	public static final int VALUE_373 = 9;

	public static final int VALUE_374 = 8;

	public static final int VALUE_375 = 10;

	public static final int VALUE_376 = 12;

	public static final int VALUE_377 = 14;

	public static final int VALUE_378 = 3;

	public static final int VALUE_379 = 2;

	public static final int VALUE_380 = 0;

	public static final int VALUE_381 = 0;

	public static final int VALUE_382 = 1;

	public static final int VALUE_383 = 4;

	public static final int VALUE_384 = 3;

	public static final int VALUE_385 = 5;

	public static final int VALUE_386 = 7;

	public static final int VALUE_387 = 6;

	public static final int VALUE_388 = 8;

	public static final int VALUE_389 = 9;

	public static final int VALUE_390 = 11;

	public static final int VALUE_391 = 10;

	public static final int VALUE_392 = 12;

	public static final int VALUE_393 = 13;

	public static final int VALUE_394 = 16;

	public static final int VALUE_395 = 14;

	public static final int VALUE_396 = 17;

	public static final int VALUE_397 = 18;

	public static final int VALUE_398 = 20;

	public static final int VALUE_399 = 19;

	public static final int VALUE_400 = 21;

	public static final int VALUE_401 = 22;

	public static final int VALUE_402 = 27;

	public static final int VALUE_403 = 24;

	public static final int VALUE_404 = 23;

	public static final int VALUE_405 = 25;

	public static final int VALUE_406 = 26;

	public static final int VALUE_407 = 28;

	public static final int VALUE_408 = 29;

	public static final int VALUE_409 = 31;

	public static final int VALUE_410 = 30;

	public static final int VALUE_411 = 35;

	public static final int VALUE_412 = 32;

	public static final int VALUE_413 = 33;

	public static final int VALUE_414 = 34;

	public static final int VALUE_415 = 36;

	public static final int VALUE_416 = 4;

	public static final int VALUE_417 = 37;

	public static final int VALUE_418 = 2;

	public static final int VALUE_419 = 4;

	public static final int VALUE_420 = 3;

	public static final int VALUE_421 = 14;

	public static final int VALUE_422 = 0;

	/**
	 * Positions in the forties need long arrays: 42 reads the 43rd slot. ARRAY_018 with 127
	 * entries and ARRAY_125 with 67 are long enough; most arrays here are far shorter.
	 */
	public static final int VALUE_423 = 42;

	public static final int VALUE_424 = 39;

	public static final int VALUE_425 = 38;

	public static final int VALUE_426 = 40;

	public static final int VALUE_427 = 41;

	public static final int VALUE_428 = 1;

	public static final int VALUE_429 = 48;

	public static final int VALUE_430 = 47;

	public static final int VALUE_431 = 49;

	public static final int VALUE_432 = 6;

	public static final int VALUE_433 = 5;

	public static final int VALUE_434 = 52;

	public static final int VALUE_435 = 55;

	public static final int VALUE_436 = 44;

	public static final int VALUE_437 = 56;

	public static final int VALUE_438 = 45;

	public static final int VALUE_439 = 59;

	public static final int VALUE_440 = 60;

	public static final int VALUE_441 = 61;

	public static final int VALUE_442 = 62;

	public static final int VALUE_443 = 64;

	public static final int VALUE_444 = 63;

	public static final int VALUE_445 = 46;

	public static final int VALUE_446 = 17;

	public static final int VALUE_447 = 65;

	/**
	 * 66 is the largest position in the class and reads the 67th slot. ARRAY_125 holds exactly 67
	 * entries, so 66 is its last valid position, and any array shorter than 67 would throw on a
	 * direct read at 66.
	 */
	public static final int VALUE_448 = 66;

  /**
   * From here the constants are indented with spaces rather than tabs; this has no effect on the
   * values, which still follow the same zero-based rule.
   */
  public static final int VALUE_449 = 2;

  public static final int VALUE_450 = 24;

  public static final int VALUE_451 = 0;

  public static final int VALUE_452 = 1;

  public static final int VALUE_453 = 3;

  public static final int VALUE_454 = 2;

  public static final int VALUE_455 = 17;

  public static final int VALUE_456 = 15;

  public static final int VALUE_457 = 5;

  public static final int VALUE_458 = 15;

  public static final int VALUE_459 = 1;

  public static final int VALUE_460 = 0;

  public static final int VALUE_461 = 32;

  public static final int VALUE_462 = 11;

  public static final int VALUE_463 = 51;

  public static final int VALUE_464 = 8;

  public static final int VALUE_465 = 53;

  public static final int VALUE_466 = 54;

  public static final int VALUE_467 = 7;

  public static final int VALUE_468 = 0;

  public static final int VALUE_469 = 43;

  public static final int VALUE_470 = 0;

  public static final int VALUE_471 = 13;

  public static final int VALUE_472 = 50;

  public static final int VALUE_473 = 14;

  public static final int VALUE_474 = 15;

  public static final int VALUE_475 = 20;

  public static final int VALUE_476 = 0;

  public static final int VALUE_477 = 10;

  public static final int VALUE_478 = 0;

  public static final int VALUE_479 = 6;

  public static final int VALUE_480 = 1;

  public static final int VALUE_481 = 4;

  public static final int VALUE_482 = 19;

  public static final int VALUE_483 = 9;

  public static final int VALUE_484 = 4;

  public static final int VALUE_485 = 12;

  /**
   * The last position constant. The ARRAY fields below are not constant variables, so any read of
   * one of them triggers class initialization, and that builds every array at once.
   */
  public static final int VALUE_486 = 8;

  /**
   * final fixes only the reference; the elements stay writable. Every reader gets the same
   * instance, so a write through one use would be seen by all others. This array holds 29 ids in
   * ascending order, so valid positions run 0 to 28.
   */
  public static final int[] ARRAY_001 = {
		2130968649, 2130968656, 2130968657, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868,
		2130968869, 2130968909, 2130968929, 2130968930, 2130968973, 2130969098, 2130969105, 2130969114,
		2130969115, 2130969119, 2130969136, 2130969181, 2130969314, 2130969426, 2130969524, 2130969535,
		2130969536, 2130969753, 2130969757, 2130969875, 2130969888
	};

  /**
   * A single-entry array: only position 0 is valid against it.
   */
  public static final int[] ARRAY_002 = {
		16842931
	};

  public static final int[] ARRAY_003 = {
		16843071
	};

  /**
   * Empty, with length 0. No position constant can be used with it: any direct read throws
   * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
   */
  public static final int[] ARRAY_004 = {};

  /**
   * Five of these six ids also appear in ARRAY_001, but not always at the same slot. 2130968656 is
   * slot 1 in both, while 2130969098 is slot 3 here and slot 13 there. A position chosen for one
   * array does not carry over to the other.
   */
  public static final int[] ARRAY_005 = {
		2130968649, 2130968656, 2130968801, 2130969098, 2130969757, 2130969888
	};

  public static final int[] ARRAY_006 = {
		2130968997, 2130969155
	};

  public static final int[] ARRAY_007 = {
		16842994, 2130968734, 2130968735, 2130969303, 2130969304, 2130969416, 2130969629,
		2130969643
	};

  /**
   * ARRAY_116 holds these same six ids in the same order. The two are separate array objects, so a
   * change to one's elements does not show in the other.
   */
  public static final int[] ARRAY_008 = {
		16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};

  /**
   * 16843161 is slot 1 here but slot 0 in ARRAY_010 and ARRAY_117. Reading it needs the position
   * that matches the array actually passed.
   */
  public static final int[] ARRAY_009 = {
		16842960, 16843161
	};

  public static final int[] ARRAY_010 = {
		16843161, 16843849, 16843850, 16843851
	};

  public static final int[] ARRAY_011 = {
		16842964, 16843919, 16844096, 2130968973, 2130968998, 2130969291, 2130969292, 2130969743
	};

  public static final int[] ARRAY_012 = {
		2130969737, 2130969738, 2130969740, 2130969741
	};

  public static final int[] ARRAY_013 = {
		2130969285, 2130969286, 2130969287
	};

  public static final int[] ARRAY_014 = {
		16843033, 2130969662, 2130969872, 2130969873
	};

  public static final int[] ARRAY_015 = {
		16843074, 2130969866, 2130969867, 2130969868
	};

  public static final int[] ARRAY_016 = {
		16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
	};

  /**
   * Holds 22 ids. Like ARRAY_016, ARRAY_026, ARRAY_081, ARRAY_126 and ARRAY_128, it starts with
   * 16842804, so position 0 yields that id in all six.
   */
  public static final int[] ARRAY_017 = {
		16842804, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968953,
		2130968954, 2130968955, 2130968956, 2130968958, 2130968959, 2130968960, 2130968961, 2130968977,
		2130969043, 2130969076, 2130969085, 2130969211, 2130969296, 2130969800, 2130969849
	};

  /**
   * The longest table here, with 127 ids in ascending order. Positions 0 to 126 are valid, and any
   * position constant in this class falls inside that range.
   */
  public static final int[] ARRAY_018 = {
		16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
		2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
		2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
		2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
		2130968609, 2130968610, 2130968614, 2130968617, 2130968618, 2130968619, 2130968620, 2130968639,
		2130968708, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968736, 2130968737,
		2130968754, 2130968764, 2130968816, 2130968817, 2130968818, 2130968820, 2130968821, 2130968822,
		2130968823, 2130968840, 2130968842, 2130968852, 2130968880, 2130968926, 2130968927, 2130968928,
		2130968935, 2130968940, 2130968965, 2130968966, 2130968970, 2130968971, 2130968972, 2130969114,
		2130969134, 2130969299, 2130969300, 2130969301, 2130969302, 2130969305, 2130969306, 2130969307,
		2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969453, 2130969454,
		2130969455, 2130969523, 2130969525, 2130969552, 2130969556, 2130969557, 2130969558, 2130969599,
		2130969600, 2130969603, 2130969604, 2130969658, 2130969659, 2130969766, 2130969823, 2130969825,
		2130969826, 2130969827, 2130969829, 2130969830, 2130969831, 2130969832, 2130969838, 2130969839,
		2130969923, 2130969924, 2130969926, 2130969927, 2130969983, 2130969999, 2130970000, 2130970001,
		2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008
	};

  public static final int[] ARRAY_019 = {
		2130968650, 2130968660, 2130968661, 2130968663, 2130968664, 2130968665, 2130969116,
		2130969117, 2130969365, 2130969433, 2130969981, 2130969982
	};

  public static final int[] ARRAY_020 = {
		16843065, 2130969103, 2130969143, 2130969381, 2130969618, 2130969620, 2130969936,
		2130969939, 2130969941
	};

  public static final int[] ARRAY_021 = {
		2130968658, 2130968973, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019,
		2130969106, 2130969425, 2130969445, 2130969447, 2130969448
	};

  public static final int[] ARRAY_022 = {
		16843072, 2130969175
	};

  /**
   * 22 ids. The seven ids of ARRAY_057 appear here as one contiguous run starting at slot 13, so
   * ARRAY_057 slot k matches slot k + 13 here. For example, 2130969451 is slot 6 there and slot 19
   * here.
   */
  public static final int[] ARRAY_023 = {
		16843039, 16843040, 16843840, 2130968658, 2130968697, 2130968698, 2130968699, 2130968700,
		2130968701, 2130968703, 2130968704, 2130968705, 2130969092, 2130969321, 2130969322, 2130969323,
		2130969445, 2130969447, 2130969448, 2130969451, 2130969608, 2130969611
	};

  public static final int[] ARRAY_024 = {
		2130968624
	};

  /**
   * The ids 2130968871, 2130968872, 2130968874, 2130968875 and 2130968877 also occur in ARRAY_110,
   * at different slots. 2130968874 is slot 10 here but slot 3 in ARRAY_110, because ARRAY_110 also
   * holds 2130968873 and 2130968876.
   */
  public static final int[] ARRAY_025 = {
		16843071, 16843072, 2130968740, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746,
		2130968871, 2130968872, 2130968874, 2130968875, 2130968877
	};

  /**
   * 42 ids, so valid positions run 0 to 41. It ends with 2130969608 and 2130969611 adjacent, a
   * pair that ARRAY_079 also holds.
   */
  public static final int[] ARRAY_026 = {
		16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968757,
		2130968758, 2130968762, 2130968763, 2130968765, 2130968766, 2130968767, 2130968769, 2130968770,
		2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968780, 2130968781, 2130968782,
		2130968784, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800,
		2130968989, 2130969104, 2130969120, 2130969128, 2130969570, 2130969608, 2130969611, 2130969626,
		2130969840, 2130969850
	};

  public static final int[] ARRAY_027 = {
		2130968756, 2130968776, 2130968777, 2130968778, 2130969606, 2130969644, 2130969645
	};

  public static final int[] ARRAY_028 = {
		2130969144, 2130969147, 2130969152
	};

  public static final int[] ARRAY_029 = {
		2130968790, 2130968793
	};

  public static final int[] ARRAY_030 = {
		2130968791, 2130969353, 2130969607
	};

  public static final int[] ARRAY_031 = {
		2130968805, 2130968806, 2130968807, 2130968878, 2130969000, 2130969001, 2130969002,
		2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969014, 2130969087, 2130969369,
		2130969589, 2130969591, 2130969744, 2130969875, 2130969877, 2130969878, 2130969885, 2130969922
	};

  public static final int[] ARRAY_032 = {
		2130969221, 2130969222
	};

  public static final int[] ARRAY_033 = {
		16843173, 16843551, 16844359, 2130968625, 2130969207
	};

  public static final int[] ARRAY_034 = {
		16843015, 2130968732, 2130968738, 2130968739
	};

  /**
   * Shares a long run of ids, from 2130969223 upward, with ARRAY_036, ARRAY_038 and ARRAY_063. The
   * entries before that run differ between these arrays, so equal ids need not sit at equal slots.
   */
  public static final int[] ARRAY_035 = {
		16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
		16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
		16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968692,
		2130968693, 2130968694, 2130968750, 2130968859, 2130968860, 2130968952, 2130969056, 2130969057,
		2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
		2130969066, 2130969067, 2130969068, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
		2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
		2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
		2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
		2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
		2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
		2130969263, 2130969264, 2130969266, 2130969267, 2130969271, 2130969272, 2130969273, 2130969274,
		2130969275, 2130969276, 2130969407, 2130969408, 2130969461, 2130969501, 2130969945, 2130969947,
		2130969984
	};

  /**
   * Starts with 16842948 like ARRAY_035, ARRAY_038 and ARRAY_063, so position 0 yields the same id
   * across all four. Later slots diverge because the framework-range prefixes differ in length.
   */
  public static final int[] ARRAY_036 = {
		16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
		16843071, 16843072, 16843699, 16843700, 16843840, 2130968692, 2130968693, 2130968694, 2130968750,
		2130968856, 2130968859, 2130968860, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
		2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
		2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969214, 2130969223, 2130969224,
		2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
		2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
		2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
		2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
		2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
		2130969266, 2130969267, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
		2130969283
	};

  public static final int[] ARRAY_037 = {
		2130968862, 2130969505
	};

  /**
   * Also contains 2130969254 inside the shared run, like ARRAY_035 and ARRAY_036. That keeps the
   * ids after it one slot later than in ARRAY_063, which lacks it.
   */
  public static final int[] ARRAY_038 = {
		16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
		16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
		16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
		2130968629, 2130968692, 2130968693, 2130968694, 2130968750, 2130968859, 2130968860, 2130968922,
		2130968952, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062,
		2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969070, 2130969071,
		2130969072, 2130969073, 2130969074, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
		2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
		2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
		2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
		2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
		2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969266, 2130969267, 2130969271,
		2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969407, 2130969408, 2130969461,
		2130969501, 2130969945, 2130969947
	};

  public static final int[] ARRAY_039 = {
		2130969206, 2130969742
	};

  public static final int[] ARRAY_040 = {
		16842931, 2130969218, 2130969219, 2130969220, 2130969265, 2130969277, 2130969278
	};

  public static final int[] ARRAY_041 = {
		2130968638, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908,
		2130968910, 2130968911
	};

  public static final int[] ARRAY_042 = {
		2130968635, 2130968636, 2130968688, 2130968813, 2130968957, 2130969091, 2130969657,
		2130969854
	};

  public static final int[] ARRAY_043 = {
		2130968973
	};

  public static final int[] ARRAY_044 = {
		2130968804, 2130968973, 2130969008, 2130969104, 2130969626, 2130969639
	};

  public static final int[] ARRAY_045 = {
		2130968695, 2130968696
	};

  public static final int[] ARRAY_046 = {
		16842766, 2130968658, 2130968659, 2130968707, 2130968973, 2130968989, 2130969020,
		2130969021, 2130969104, 2130969118, 2130969367, 2130969530, 2130969570, 2130969608, 2130969611,
		2130969626, 2130969976
	};

  /**
   * Holds only the first id of ARRAY_045, so position 0 gives the same id in both, and position 1
   * is valid only for ARRAY_045.
   */
  public static final int[] ARRAY_047 = {
		2130968695
	};

  public static final int[] ARRAY_048 = {
		2130969193, 2130969297
	};

  public static final int[] ARRAY_049 = {
		2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083
	};

  public static final int[] ARRAY_050 = {
		16844082, 16844083, 16844095, 16844143, 16844144, 2130969075, 2130969084, 2130969085,
		2130969086, 2130969952
	};

  public static final int[] ARRAY_051 = {
		16843017, 16843264, 2130969088
	};

  /**
   * ARRAY_053 is this array without its middle id. 16842961 is therefore slot 2 here but slot 1
   * there.
   */
  public static final int[] ARRAY_052 = {
		16842755, 16842960, 16842961
	};

  public static final int[] ARRAY_053 = {
		16842755, 16842961
	};

  public static final int[] ARRAY_054 = {
		16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
		16844049, 16844050, 16844051
	};

  public static final int[] ARRAY_055 = {
		16843173, 16844052
	};

  public static final int[] ARRAY_056 = {
		2130968627, 2130968725, 2130968879, 2130968900, 2130969443, 2130969583, 2130969584,
		2130969586, 2130969993
	};

  public static final int[] ARRAY_057 = {
		2130969321, 2130969322, 2130969323, 2130969445, 2130969447, 2130969448, 2130969451
	};

  /**
   * 18 ids ending in 2130969947. It keeps 16843552 and 16843553, which ARRAY_059 and ARRAY_061
   * lack, so every id after slot 0 sits two slots later here than in those arrays.
   */
  public static final int[] ARRAY_058 = {
		16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
		16843560, 16843770, 16843840, 2130968902, 2130969089, 2130969407, 2130969409, 2130969945, 2130969947
	};

  /**
   * Shares its first 16 ids with ARRAY_061, and the two differ only in their tails. Slot 16 holds
   * 2130969995 here but 2130969994 there, and 2130969995 is slot 17 in ARRAY_061. Valid positions
   * run 0 to 19 in both.
   */
  public static final int[] ARRAY_059 = {
		16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
		16843840, 2130968902, 2130969089, 2130969407, 2130969409, 2130969945, 2130969947, 2130969995,
		2130969996, 2130969997, 2130969998
	};

  public static final int[] ARRAY_060 = {
		2130968902, 2130968952, 2130969089, 2130969204, 2130969409, 2130969461, 2130969464, 2130969465,
		2130969466, 2130969467, 2130969646, 2130969945
	};

  /**
   * 20 ids. This tail runs 2130969994 to 2130969997, where ARRAY_059 runs 2130969995 to
   * 2130969998, so a position past 15 picks a different id in each.
   */
  public static final int[] ARRAY_061 = {
		16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
		16843840, 2130968902, 2130969089, 2130969407, 2130969409, 2130969945, 2130969947, 2130969994,
		2130969995, 2130969996, 2130969997
	};

  public static final int[] ARRAY_062 = {
		2130969089, 2130969409, 2130969410, 2130969411, 2130969435, 2130969437, 2130969438,
		2130969949, 2130969950, 2130969951
	};

  /**
   * The run from 2130969223 skips 2130969254 here, unlike ARRAY_035, ARRAY_036 and ARRAY_038.
   * Every id after that point sits one slot earlier than it would with that id present.
   */
  public static final int[] ARRAY_063 = {
		16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
		2130968692, 2130968693, 2130968694, 2130968750, 2130968859, 2130968860, 2130969223, 2130969224,
		2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
		2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
		2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
		2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969255, 2130969256, 2130969257,
		2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969266,
		2130969267, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969366,
		2130969371, 2130969380, 2130969384
	};

  public static final int[] ARRAY_064 = {
		16842927, 16842948, 16843046, 16843047, 16843048, 2130968930, 2130968938, 2130969373,
		2130969624
	};

  public static final int[] ARRAY_065 = {
		16842931, 16842996, 16842997, 16843137
	};

  public static final int[] ARRAY_066 = {
		2130969135, 2130969145
	};

  public static final int[] ARRAY_067 = {
		16843436, 16843437
	};

  public static final int[] ARRAY_068 = {
		2130968651, 2130968652, 2130968653, 2130968654
	};

  public static final int[] ARRAY_069 = {
		2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330
	};

  public static final int[] ARRAY_070 = {
		16843296, 2130969641, 2130969642
	};

  public static final int[] ARRAY_071 = {
		16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968658, 2130968659,
		2130968888, 2130968973, 2130969119, 2130969121, 2130969124, 2130969126, 2130969129, 2130969130,
		2130969570, 2130969608, 2130969611, 2130969745, 2130969746
	};

  public static final int[] ARRAY_072 = {
		2130968755, 2130969606, 2130969645
	};

  public static final int[] ARRAY_073 = {
		16843277, 2130968912, 2130968913, 2130968914, 2130968915, 2130969431, 2130969555,
		2130970013, 2130970014, 2130970015
	};

  public static final int[] ARRAY_074 = {
		16843191, 16843192, 16843193, 16843194, 2130969173, 2130969185, 2130969186, 2130969194,
		2130969195, 2130969199
	};

  public static final int[] ARRAY_075 = {
		16843237, 2130968743, 2130968757, 2130968759, 2130968760, 2130968761, 2130968762,
		2130969570, 2130969608, 2130969611, 2130969739, 2130969745, 2130969746
	};

  /**
   * ARRAY_078 is this array without its middle id, and ARRAY_120 holds only the last one.
   * 2130969977 is slot 2 here, slot 1 in ARRAY_078 and slot 0 in ARRAY_120.
   */
  public static final int[] ARRAY_076 = {
		2130968738, 2130968748, 2130969977
	};

  public static final int[] ARRAY_077 = {
		2130968931, 2130968936, 2130968937, 2130968939, 2130969212
	};

  public static final int[] ARRAY_078 = {
		2130968738, 2130969977
	};

  /**
   * The pair 2130969608, 2130969611 also occurs adjacent and in this order in ARRAY_023,
   * ARRAY_026, ARRAY_046, ARRAY_071, ARRAY_075, ARRAY_096, ARRAY_110 and ARRAY_125, at a different
   * slot in each.
   */
  public static final int[] ARRAY_079 = {
		2130969608, 2130969611
	};

  /**
   * Differs from ARRAY_081 only at slot 0. Positions 1 and 2 yield the same ids in both arrays.
   */
  public static final int[] ARRAY_080 = {
		16843958, 16844159, 2130969296
	};

  public static final int[] ARRAY_081 = {
		16842804, 16844159, 2130969296
	};

  public static final int[] ARRAY_082 = {
		2130968792, 2130969205
	};

  public static final int[] ARRAY_083 = {
		2130969315, 2130969317, 2130969425, 2130969754, 2130969876
	};

  public static final int[] ARRAY_084 = {
		16842766, 16842960, 16843156, 16843230, 16843231, 16843232
	};

  public static final int[] ARRAY_085 = {
		16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
		16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968863,
		2130969129, 2130969130, 2130969434, 2130969619, 2130969929
	};

  public static final int[] ARRAY_086 = {
		16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969529,
		2130969747
	};

  public static final int[] ARRAY_087 = {
		2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391
	};

  public static final int[] ARRAY_088 = {
		2130968629, 2130968952, 2130969406, 2130969408, 2130969461, 2130969945
	};

  public static final int[] ARRAY_089 = {
		2130969436, 2130969439
	};

  public static final int[] ARRAY_090 = {
		2130968633, 2130968901, 2130969214, 2130969392, 2130969407, 2130969627
	};

  public static final int[] ARRAY_091 = {
		2130968916, 2130969215
	};

  public static final int[] ARRAY_092 = {
		2130969797, 2130969798, 2130969799
	};

  public static final int[] ARRAY_093 = {
		16843093, 16843097, 16843173, 2130969320, 2130969608
	};

  public static final int[] ARRAY_094 = {
		2130968658, 2130968973, 2130969171, 2130969172, 2130969177, 2130969178, 2130969182,
		2130969183, 2130969184, 2130969197, 2130969198, 2130969199, 2130969210, 2130969374
	};

  public static final int[] ARRAY_095 = {
		2130969097, 2130969180, 2130969375, 2130969445, 2130969451
	};

  public static final int[] ARRAY_096 = {
		16842931, 16842964, 16842973, 16843039, 2130968710, 2130968936, 2130968937, 2130968963,
		2130968973, 2130969097, 2130969172, 2130969174, 2130969176, 2130969177, 2130969178, 2130969179,
		2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
		2130969196, 2130969199, 2130969200, 2130969374, 2130969608, 2130969611, 2130969748, 2130969749,
		2130969750, 2130969751, 2130969930
	};

  public static final int[] ARRAY_097 = {
		2130968789, 2130969796
	};

  public static final int[] ARRAY_098 = {
		2130968949, 2130968950, 2130968951, 2130969295, 2130969362, 2130969370, 2130969413,
		2130969429, 2130969440, 2130969931, 2130969932, 2130969933
	};

  public static final int[] ARRAY_099 = {
		16843126, 16843465, 2130969442
	};

  public static final int[] ARRAY_100 = {
		2130969736
	};

  public static final int[] ARRAY_101 = {
		16842972, 16843551, 2130969254, 2130969407, 2130969984
	};

  public static final int[] ARRAY_102 = {
		2130969353
	};

  public static final int[] ARRAY_103 = {
		2130969382, 2130969980
	};

  public static final int[] ARRAY_104 = {
		2130969444, 2130969450
	};

  public static final int[] ARRAY_105 = {
		16842948, 16842987, 16842993, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026,
		2130969216, 2130969569, 2130969656, 2130969728
	};

  public static final int[] ARRAY_106 = {
		2130969165
	};

  public static final int[] ARRAY_107 = {
		2130968702
	};

  public static final int[] ARRAY_108 = {
		16842970, 16843039, 16843296, 16843364, 2130968794, 2130968855, 2130968917, 2130969094,
		2130969133, 2130969213, 2130969548, 2130969549, 2130969597, 2130969598, 2130969752, 2130969761,
		2130969985
	};

  public static final int[] ARRAY_109 = {
		2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968889, 2130968890,
		2130968891, 2130968892, 2130968893
	};

  public static final int[] ARRAY_110 = {
		2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877,
		2130969608, 2130969611, 2130969745, 2130969746
	};

  public static final int[] ARRAY_111 = {
		16842766, 16842788, 16843078, 16843486, 16843487, 2130969095, 2130969096, 2130969208,
		2130969209, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969863, 2130969864,
		2130969865, 2130969869, 2130969936, 2130969937, 2130969938, 2130969940
	};

  public static final int[] ARRAY_112 = {
		2130969653, 2130969654, 2130969655
	};

  public static final int[] ARRAY_113 = {
		16843039, 2130968612, 2130968630, 2130968655, 2130968658, 2130968659, 2130968973,
		2130969363
	};

  public static final int[] ARRAY_114 = {
		16842930, 16843126, 16843131, 16843362, 2130969524
	};

  public static final int[] ARRAY_115 = {
		16842960, 2130968861
	};

  /**
   * Same contents as ARRAY_008 but a distinct object; the arrays are compared by reference, so ==
   * between the two fields is false.
   */
  public static final int[] ARRAY_116 = {
		16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};

  public static final int[] ARRAY_117 = {
		16843161
	};

  public static final int[] ARRAY_118 = {
		2130968918
	};

  public static final int[] ARRAY_119 = {
		16843044, 16843045, 16843074, 2130969628, 2130969660, 2130969764, 2130969765, 2130969767,
		2130969860, 2130969861, 2130969862, 2130969935, 2130969942, 2130969943
	};

  public static final int[] ARRAY_120 = {
		2130969977
	};

  public static final int[] ARRAY_121 = {
		16842754, 16842994, 16843087
	};

  public static final int[] ARRAY_122 = {
		2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774,
		2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782,
		2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969791,
		2130969793, 2130969794, 2130969795
	};

  public static final int[] ARRAY_123 = {
		16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
		16843108, 16843692, 16844165, 2130969076, 2130969085, 2130969800, 2130969849
	};

  public static final int[] ARRAY_124 = {
		2130969844
	};

  /**
   * 67 ids, so positions 0 to 66 are valid. That is exactly the range that the largest position
   * constant, VALUE_448 = 66, requires.
   */
  public static final int[] ARRAY_125 = {
		16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968714,
		2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722,
		2130968723, 2130968724, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899,
		2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968990, 2130968991,
		2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968999, 2130969099, 2130969100,
		2130969101, 2130969102, 2130969109, 2130969110, 2130969112, 2130969113, 2130969456, 2130969457,
		2130969458, 2130969459, 2130969460, 2130969502, 2130969503, 2130969504, 2130969526, 2130969527,
		2130969528, 2130969608, 2130969611, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734,
		2130969758, 2130969759, 2130969760
	};

  public static final int[] ARRAY_126 = {
		16842804, 2130968987, 2130968988
	};

  /**
   * 30 ids in ascending order. Valid positions run 0 to 29.
   */
  public static final int[] ARRAY_127 = {
		16842927, 16843072, 2130968733, 2130968802, 2130968803, 2130968864, 2130968865, 2130968866,
		2130968867, 2130968868, 2130968869, 2130969314, 2130969316, 2130969364, 2130969374, 2130969423,
		2130969424, 2130969524, 2130969753, 2130969755, 2130969756, 2130969875, 2130969879, 2130969880,
		2130969881, 2130969882, 2130969883, 2130969884, 2130969886, 2130969887
	};

  public static final int[] ARRAY_128 = {
		16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968658
	};

  public static final int[] ARRAY_129 = {
		16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
		16843770, 16843840
	};

  public static final int[] ARRAY_130 = {
		16842960, 2130968646, 2130968857, 2130968858, 2130968967, 2130969215, 2130969404,
		2130969461, 2130969729, 2130969944, 2130969946
	};

  public static final int[] ARRAY_131 = {
		2130968861, 2130969563, 2130969564, 2130969565, 2130969566
	};

  public static final int[] ARRAY_132 = {
		16842752, 16842970, 2130969446, 2130969449, 2130969852
	};

  public static final int[] ARRAY_133 = {
		16842964, 2130968658, 2130968659
	};

  /**
   * A single id, 16842948, which is also slot 0 of ARRAY_035, ARRAY_036, ARRAY_038, ARRAY_063 and
   * ARRAY_105 and slot 1 of ARRAY_064.
   */
  public static final int[] ARRAY_134 = {
		16842948
	};

  /**
   * The last table, with three ids in ascending order. Positions 0 to 2 are valid.
   */
  public static final int[] ARRAY_135 = {
		16842960, 16842994, 16842995
	};

}
