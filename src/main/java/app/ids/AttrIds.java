/*
 * Holds two kinds of lookup data: int constants with small values (0 to 29, plus a group from 86
 * to 126) and int arrays of wider values, each written as one literal. No method here reads or
 * combines them; other code refers to them by name. In every non-empty array the values rise
 * strictly from first to last, so values beginning 0x0101 always come before those beginning
 * 0x7F04. Every small constant lies below the length of at least one array, and the largest, 126,
 * is the last position of the 127-entry styleable13.
 */
package app.ids;

/**
 * Every int field is a compile-time constant, so javac copies its value into each class that uses
 * it; after a number changes, every class that uses it must be recompiled or it keeps the old
 * value. The array fields are not compile-time constants and are read at run time.
 */
public final class AttrIds {
	/**
	 * attr001 to attr010 hold 13 to 28, each below 29, the length of styleable01, so all of them
	 * are valid positions in that array; for example styleable01[attr001] is styleable01[27], the
	 * value 0x7F040513.
	 */
	public static final int attr001 = 27;
	public static final int attr002 = 13;
	public static final int attr003 = 14;
	public static final int attr004 = 15;
	public static final int attr005 = 17;
	public static final int attr006 = 22;
	public static final int attr007 = 20;
	public static final int attr008 = 25;
	public static final int attr009 = 26;
	public static final int attr010 = 28;
	/**
	 * Many constants share a value: attr011, attr012 and attr014 are all 0. A value read back
	 * therefore cannot tell which name produced it, and two such names cannot both be case labels
	 * in one switch, because javac rejects duplicate labels.
	 */
	public static final int attr011 = 0;
	public static final int attr012 = 0;
	public static final int attr013 = 2;
	public static final int attr014 = 0;
	public static final int attr015 = 3;
	public static final int attr016 = 1;
	public static final int attr017 = 5;
	public static final int attr018 = 4;
	public static final int attr019 = 0;
	public static final int attr020 = 0;
	public static final int attr021 = 1;
	public static final int attr022 = 3;
	public static final int attr023 = 2;
	public static final int attr024 = 4;
	public static final int attr025 = 5;
	public static final int attr026 = 2;
	public static final int attr027 = 6;
	public static final int attr028 = 7;
	public static final int attr029 = 1;
	public static final int attr030 = 2;
	public static final int attr031 = 3;
	public static final int attr032 = 0;
	public static final int attr033 = 1;
	public static final int attr034 = 1;
	public static final int attr035 = 3;
	public static final int attr036 = 0;
	public static final int attr037 = 2;
	public static final int attr038 = 4;
	public static final int attr039 = 5;
	public static final int attr040 = 6;
	public static final int attr041 = 1;
	public static final int attr042 = 2;
	public static final int attr043 = 3;
	public static final int attr044 = 4;
	public static final int attr045 = 5;
	public static final int attr046 = 6;
	public static final int attr047 = 8;
	public static final int attr048 = 7;
	public static final int attr049 = 9;
	public static final int attr050 = 10;
	public static final int attr051 = 3;
	public static final int attr052 = 10;
	public static final int attr053 = 0;
	public static final int attr054 = 7;
	public static final int attr055 = 2;
	public static final int attr056 = 9;
	public static final int attr057 = 12;
	public static final int attr058 = 2;
	public static final int attr059 = 5;
	public static final int attr060 = 1;
	/**
	 * Values from 86 upward, such as 124, 125 and 126 here, are valid positions only in
	 * styleable13, the only array with more than 30 entries; used on any other array they throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int attr061 = 124;
	public static final int attr062 = 125;
	public static final int attr063 = 126;
	public static final int attr064 = 0;
	public static final int attr065 = 0;
	public static final int attr066 = 1;
	public static final int attr067 = 2;
	public static final int attr068 = 0;
	public static final int attr069 = 2;
	public static final int attr070 = 2;
	public static final int attr071 = 0;
	public static final int attr072 = 4;
	public static final int attr073 = 3;
	public static final int attr074 = 5;
	public static final int attr075 = 6;
	public static final int attr076 = 8;
	public static final int attr077 = 7;
	public static final int attr078 = 3;
	public static final int attr079 = 0;
	public static final int attr080 = 1;
	public static final int attr081 = 0;
	public static final int attr082 = 1;
	public static final int attr083 = 2;
	public static final int attr084 = 3;
	public static final int attr085 = 3;
	public static final int attr086 = 4;
	public static final int attr087 = 14;
	public static final int attr088 = 7;
	public static final int attr089 = 5;
	public static final int attr090 = 6;
	public static final int attr091 = 3;
	public static final int attr092 = 10;
	public static final int attr093 = 8;
	public static final int attr094 = 1;
	public static final int attr095 = 11;
	public static final int attr096 = 12;
	public static final int attr097 = 13;
	public static final int attr098 = 1;
	public static final int attr099 = 15;
	public static final int attr100 = 9;
	public static final int attr101 = 17;
	public static final int attr102 = 18;
	public static final int attr103 = 123;
	public static final int attr104 = 19;
	public static final int attr105 = 20;
	public static final int attr106 = 1;
	public static final int attr107 = 4;
	public static final int attr108 = 21;
	public static final int attr109 = 22;
	public static final int attr110 = 0;
	public static final int attr111 = 5;
	public static final int attr112 = 7;
	public static final int attr113 = 2;
	public static final int attr114 = 8;
	public static final int attr115 = 0;
	public static final int attr116 = 2;
	public static final int attr117 = 0;
	public static final int attr118 = 0;
	public static final int attr119 = 1;
	public static final int attr120 = 2;
	public static final int attr121 = 4;
	public static final int attr122 = 3;
	public static final int attr123 = 5;
	public static final int attr124 = 6;
	public static final int attr125 = 3;
	public static final int attr126 = 7;
	public static final int attr127 = 12;
	public static final int attr128 = 9;
	public static final int attr129 = 8;
	public static final int attr130 = 10;
	public static final int attr131 = 11;
	public static final int attr132 = 14;
	public static final int attr133 = 13;
	public static final int attr134 = 15;
	public static final int attr135 = 16;
	public static final int attr136 = 0;
	public static final int attr137 = 1;
	public static final int attr138 = 11;
	public static final int attr139 = 11;
	public static final int attr140 = 2;
	public static final int attr141 = 0;
	public static final int attr142 = 3;
	public static final int attr143 = 1;
	public static final int attr144 = 3;
	public static final int attr145 = 5;
	public static final int attr146 = 6;
	public static final int attr147 = 8;
	public static final int attr148 = 7;
	public static final int attr149 = 9;
	public static final int attr150 = 13;
	public static final int attr151 = 13;
	public static final int attr152 = 12;
	public static final int attr153 = 0;
	public static final int attr154 = 3;
	public static final int attr155 = 1;
	public static final int attr156 = 4;
	public static final int attr157 = 5;
	public static final int attr158 = 12;
	public static final int attr159 = 10;
	public static final int attr160 = 13;
	public static final int attr161 = 14;
	public static final int attr162 = 4;
	public static final int attr163 = 0;
	public static final int attr164 = 15;
	public static final int attr165 = 2;
	public static final int attr166 = 3;
	public static final int attr167 = 5;
	public static final int attr168 = 6;
	public static final int attr169 = 7;
	public static final int attr170 = 9;
	public static final int attr171 = 8;
	public static final int attr172 = 10;
	public static final int attr173 = 24;
	public static final int attr174 = 15;
	public static final int attr175 = 12;
	public static final int attr176 = 13;
	public static final int attr177 = 14;
	public static final int attr178 = 17;
	public static final int attr179 = 16;
	public static final int attr180 = 18;
	public static final int attr181 = 20;
	public static final int attr182 = 19;
	public static final int attr183 = 21;
	public static final int attr184 = 22;
	/**
	 * 29 is the largest value below 86. It is the last valid position of the 30-entry styleable31
	 * but one past the end of styleable01, whose last position is 28.
	 */
	public static final int attr185 = 29;
	public static final int attr186 = 26;
	public static final int attr187 = 25;
	public static final int attr188 = 27;
	public static final int attr189 = 0;
	public static final int attr190 = 4;
	public static final int attr191 = 1;
	public static final int attr192 = 0;
	public static final int attr193 = 2;
	public static final int attr194 = 0;
	public static final int attr195 = 1;
	public static final int attr196 = 14;
	public static final int attr197 = 2;
	public static final int attr198 = 15;
	public static final int attr199 = 18;
	public static final int attr200 = 1;
	public static final int attr201 = 0;
	public static final int attr202 = 19;
	public static final int attr203 = 122;
	public static final int attr204 = 4;
	public static final int attr205 = 120;
	public static final int attr206 = 118;
	public static final int attr207 = 119;
	public static final int attr208 = 16;
	public static final int attr209 = 11;
	public static final int attr210 = 28;
	public static final int attr211 = 86;
	public static final int attr212 = 116;
	public static final int attr213 = 117;
	public static final int attr214 = 4;
	public static final int attr215 = 1;
	public static final int attr216 = 10;
	public static final int attr217 = 23;
	public static final int attr218 = 2;
	public static final int attr219 = 121;
	public static final int attr220 = 11;
	public static final int attr221 = 12;
	public static final int attr222 = 1;
	/**
	 * The 29 entries rise strictly, as in every non-empty array here, and the run 0x7F040120 to
	 * 0x7F040125 appears again, in the same order, in styleable31. final fixes only the reference:
	 * elements can still be assigned through it, and such a write is seen by every class that
	 * reads this field, since all of them share this one array object.
	 */
	public static final int[] styleable01 = {
		0x7F040049,
		0x7F040050,
		0x7F040051,
		0x7F040120,
		0x7F040121,
		0x7F040122,
		0x7F040123,
		0x7F040124,
		0x7F040125,
		0x7F04014D,
		0x7F040161,
		0x7F040162,
		0x7F04018D,
		0x7F04020A,
		0x7F040211,
		0x7F04021A,
		0x7F04021B,
		0x7F04021F,
		0x7F040230,
		0x7F04025D,
		0x7F0402E2,
		0x7F040352,
		0x7F0403B4,
		0x7F0403BF,
		0x7F0403C0,
		0x7F040499,
		0x7F04049D,
		0x7F040513,
		0x7F040520
	};
	/**
	 * A one-entry array, so only position 0 is valid; styleable03, styleable14 and styleable25
	 * have the same shape.
	 */
	public static final int[] styleable02 = {
		0x010100B3
	};
	public static final int[] styleable03 = {
		0x0101013F
	};
	/**
	 * A zero-length array: any index, even 0, throws ArrayIndexOutOfBoundsException, while a loop
	 * over it runs zero times.
	 */
	public static final int[] styleable04 = {};
	public static final int[] styleable05 = {
		0x7F040049,
		0x7F040050,
		0x7F0400E1,
		0x7F04020A,
		0x7F04049D,
		0x7F040520
	};
	public static final int[] styleable06 = {
		0x7F0401A5,
		0x7F040243
	};
	public static final int[] styleable07 = {
		0x010100F2,
		0x7F04009E,
		0x7F04009F,
		0x7F0402D7,
		0x7F0402D8,
		0x7F040348,
		0x7F04041D,
		0x7F04042B
	};
	/**
	 * Also zero-length, like styleable04, but each array literal creates its own object, so the
	 * two compare unequal with == even though both are empty.
	 */
	public static final int[] styleable08 = {};
	public static final int[] styleable09 = {
		0x01010119,
		0x7F04043E,
		0x7F040510,
		0x7F040511
	};
	public static final int[] styleable10 = {
		0x01010142,
		0x7F04050A,
		0x7F04050B,
		0x7F04050C
	};
	/**
	 * Every entry begins 0x0101, so none can equal an entry beginning 0x7F04 in another array; its
	 * first value, 0x01010034, also opens styleable12.
	 */
	public static final int[] styleable11 = {
		0x01010034,
		0x0101016D,
		0x0101016E,
		0x0101016F,
		0x01010170,
		0x01010392,
		0x01010393
	};
	/**
	 * The last four entries, 0x7F0401F4, 0x7F0401FD, 0x7F0404C8 and 0x7F0404F9, recur in the same
	 * order at the end of styleable30. A value shared by two arrays can sit at a different
	 * position in each: 0x7F0404C8 is at position 20 here and at 14 there.
	 */
	public static final int[] styleable12 = {
		0x01010034,
		0x7F040041,
		0x7F040042,
		0x7F040043,
		0x7F040044,
		0x7F040045,
		0x7F040179,
		0x7F04017A,
		0x7F04017B,
		0x7F04017C,
		0x7F04017E,
		0x7F04017F,
		0x7F040180,
		0x7F040181,
		0x7F040191,
		0x7F0401D3,
		0x7F0401F4,
		0x7F0401FD,
		0x7F04027B,
		0x7F0402D0,
		0x7F0404C8,
		0x7F0404F9
	};
	/**
	 * The largest array, with 127 entries, so positions 0 through 126 are valid; it opens with two
	 * 0x0101 values, and the other 125 begin 0x7F04.
	 */
	public static final int[] styleable13 = {
		0x01010057,
		0x010100AE,
		0x7F040002,
		0x7F040003,
		0x7F040004,
		0x7F040005,
		0x7F040006,
		0x7F040007,
		0x7F040008,
		0x7F040009,
		0x7F04000A,
		0x7F04000B,
		0x7F04000C,
		0x7F04000D,
		0x7F04000E,
		0x7F040010,
		0x7F040011,
		0x7F040012,
		0x7F040013,
		0x7F040014,
		0x7F040015,
		0x7F040016,
		0x7F040017,
		0x7F040018,
		0x7F040019,
		0x7F04001A,
		0x7F04001B,
		0x7F04001C,
		0x7F04001D,
		0x7F04001E,
		0x7F04001F,
		0x7F040020,
		0x7F040021,
		0x7F040022,
		0x7F040026,
		0x7F040029,
		0x7F04002A,
		0x7F04002B,
		0x7F04002C,
		0x7F04003F,
		0x7F040084,
		0x7F040097,
		0x7F040098,
		0x7F040099,
		0x7F04009A,
		0x7F04009B,
		0x7F0400A0,
		0x7F0400A1,
		0x7F0400B2,
		0x7F0400BC,
		0x7F0400F0,
		0x7F0400F1,
		0x7F0400F2,
		0x7F0400F4,
		0x7F0400F5,
		0x7F0400F6,
		0x7F0400F7,
		0x7F040108,
		0x7F04010A,
		0x7F040114,
		0x7F040130,
		0x7F04015E,
		0x7F04015F,
		0x7F040160,
		0x7F040167,
		0x7F04016C,
		0x7F040185,
		0x7F040186,
		0x7F04018A,
		0x7F04018B,
		0x7F04018C,
		0x7F04021A,
		0x7F04022E,
		0x7F0402D3,
		0x7F0402D4,
		0x7F0402D5,
		0x7F0402D6,
		0x7F0402D9,
		0x7F0402DA,
		0x7F0402DB,
		0x7F0402DC,
		0x7F0402DD,
		0x7F0402DE,
		0x7F0402DF,
		0x7F0402E0,
		0x7F0402E1,
		0x7F04036D,
		0x7F04036E,
		0x7F04036F,
		0x7F0403B3,
		0x7F0403B5,
		0x7F0403D0,
		0x7F0403D4,
		0x7F0403D5,
		0x7F0403D6,
		0x7F0403FF,
		0x7F040400,
		0x7F040403,
		0x7F040404,
		0x7F04043A,
		0x7F04043B,
		0x7F0404A6,
		0x7F0404DF,
		0x7F0404E1,
		0x7F0404E2,
		0x7F0404E3,
		0x7F0404E5,
		0x7F0404E6,
		0x7F0404E7,
		0x7F0404E8,
		0x7F0404EE,
		0x7F0404EF,
		0x7F040543,
		0x7F040544,
		0x7F040546,
		0x7F040547,
		0x7F04057F,
		0x7F04058F,
		0x7F040590,
		0x7F040591,
		0x7F040592,
		0x7F040593,
		0x7F040594,
		0x7F040595,
		0x7F040596,
		0x7F040597,
		0x7F040598
	};
	public static final int[] styleable14 = {
		0x7F040030
	};
	/**
	 * Four entries each here and in styleable16: one 0x0101 value at position 0, then three 0x7F04
	 * values at 1 to 3.
	 */
	public static final int[] styleable15 = {
		0x01010108,
		0x7F0400AF,
		0x7F0400B0,
		0x7F0400B1
	};
	public static final int[] styleable16 = {
		0x01010107,
		0x7F04009C,
		0x7F0400A2,
		0x7F0400A3
	};
	public static final int[] styleable17 = {
		0x7F04003B,
		0x7F04003C,
		0x7F040070,
		0x7F0400ED,
		0x7F04017D,
		0x7F040203,
		0x7F040439,
		0x7F0404FE
	};
	public static final int[] styleable18 = {
		0x010100AF,
		0x010100C4,
		0x01010126,
		0x01010127,
		0x01010128,
		0x7F040162,
		0x7F04016A,
		0x7F04031D,
		0x7F040418
	};
	public static final int[] styleable19 = {
		0x010100B3,
		0x010100F4,
		0x010100F5,
		0x01010181
	};
	public static final int[] styleable20 = {
		0x010102AC,
		0x010102AD
	};
	public static final int[] styleable21 = {
		0x0101000E,
		0x010100D0,
		0x01010194,
		0x010101DE,
		0x010101DF,
		0x010101E0
	};
	/**
	 * Thirteen values beginning 0x0101 come first and ten beginning 0x7F04 follow, 23 in all, so
	 * the first 0x7F04 value sits at position 13.
	 */
	public static final int[] styleable22 = {
		0x01010002,
		0x0101000E,
		0x010100D0,
		0x01010106,
		0x01010194,
		0x010101DE,
		0x010101DF,
		0x010101E1,
		0x010101E2,
		0x010101E3,
		0x010101E4,
		0x010101E5,
		0x0101026F,
		0x7F04000F,
		0x7F040023,
		0x7F040025,
		0x7F040032,
		0x7F04011F,
		0x7F040229,
		0x7F04022A,
		0x7F04035A,
		0x7F040413,
		0x7F040549
	};
	public static final int[] styleable23 = {
		0x010100AE,
		0x0101012C,
		0x0101012D,
		0x0101012E,
		0x0101012F,
		0x01010130,
		0x01010131,
		0x7F0403B9,
		0x7F040493
	};
	public static final int[] styleable24 = {
		0x01010176,
		0x010102C9,
		0x7F040362
	};
	public static final int[] styleable25 = {
		0x7F040488
	};
	public static final int[] styleable26 = {
		0x7F040364,
		0x7F04036A
	};
	public static final int[] styleable27 = {
		0x010100DA,
		0x0101011F,
		0x01010220,
		0x01010264,
		0x7F0400DA,
		0x7F040117,
		0x7F040155,
		0x7F040206,
		0x7F04022D,
		0x7F04027D,
		0x7F0403CC,
		0x7F0403CD,
		0x7F0403FD,
		0x7F0403FE,
		0x7F040498,
		0x7F0404A1,
		0x7F040581
	};
	public static final int[] styleable28 = {
		0x010100B2,
		0x01010176,
		0x0101017B,
		0x01010262,
		0x7F0403B4
	};
	public static final int[] styleable29 = {
		0x01010124,
		0x01010125,
		0x01010142,
		0x7F04041C,
		0x7F04043C,
		0x7F0404A4,
		0x7F0404A5,
		0x7F0404A7,
		0x7F040504,
		0x7F040505,
		0x7F040506,
		0x7F04054F,
		0x7F040556,
		0x7F040557
	};
	/**
	 * Sixteen entries: twelve 0x0101 values at positions 0 to 11, then four 0x7F04 values at 12 to
	 * 15.
	 */
	public static final int[] styleable30 = {
		0x01010095,
		0x01010096,
		0x01010097,
		0x01010098,
		0x0101009A,
		0x0101009B,
		0x01010161,
		0x01010162,
		0x01010163,
		0x01010164,
		0x010103AC,
		0x01010585,
		0x7F0401F4,
		0x7F0401FD,
		0x7F0404C8,
		0x7F0404F9
	};
	/**
	 * Thirty entries, the second largest array here, so valid positions are 0 to 29.
	 */
	public static final int[] styleable31 = {
		0x010100AF,
		0x01010140,
		0x7F04009D,
		0x7F0400E2,
		0x7F0400E3,
		0x7F040120,
		0x7F040121,
		0x7F040122,
		0x7F040123,
		0x7F040124,
		0x7F040125,
		0x7F0402E2,
		0x7F0402E4,
		0x7F040314,
		0x7F04031E,
		0x7F04034F,
		0x7F040350,
		0x7F0403B4,
		0x7F040499,
		0x7F04049B,
		0x7F04049C,
		0x7F040513,
		0x7F040517,
		0x7F040518,
		0x7F040519,
		0x7F04051A,
		0x7F04051B,
		0x7F04051C,
		0x7F04051E,
		0x7F04051F
	};
	public static final int[] styleable32 = {
		0x01010000,
		0x010100DA,
		0x7F040366,
		0x7F040369,
		0x7F0404FC
	};
	public static final int[] styleable33 = {
		0x010100D4,
		0x7F040052,
		0x7F040053
	};
	/**
	 * The final array has three entries, all beginning 0x0101; its 0x010100F2 is also the first
	 * entry of styleable07.
	 */
	public static final int[] styleable34 = {
		0x010100D0,
		0x010100F2,
		0x010100F3
	};
}
