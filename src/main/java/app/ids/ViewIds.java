/*
 * Holds 45 named int constants; each is a compile-time value that javac copies into the classes
 * using it, so changing one requires those classes to be recompiled.
 */
package app.ids;

/**
 * All 45 values are distinct, so any of them can appear together as case labels in one switch, and
 * a value read back matches exactly one name. None equals an entry of the AttrIds arrays, whose
 * values begin 0x0101 or 0x7F04.
 */
public final class ViewIds {
	/**
	 * Every value has the upper half 0x7F08, and they differ only in the low byte, from 0x07
	 * (view41) to 0x54 (view36); declaration order is not numeric order, as view01 holds 0x24
	 * while view02 holds 0x17.
	 */
	public static final int view01 = 0x7F080024;
	public static final int view02 = 0x7F080017;
	public static final int view03 = 0x7F080018;
	public static final int view04 = 0x7F08001A;
	public static final int view05 = 0x7F08001B;
	public static final int view06 = 0x7F08001F;
	public static final int view07 = 0x7F08001C;
	public static final int view08 = 0x7F080021;
	public static final int view09 = 0x7F080022;
	public static final int view10 = 0x7F080025;
	public static final int view11 = 0x7F080026;
	public static final int view12 = 0x7F08002C;
	public static final int view13 = 0x7F080038;
	public static final int view14 = 0x7F080037;
	public static final int view15 = 0x7F080039;
	public static final int view16 = 0x7F08003A;
	public static final int view17 = 0x7F080041;
	public static final int view18 = 0x7F08003B;
	public static final int view19 = 0x7F080042;
	public static final int view20 = 0x7F080047;
	public static final int view21 = 0x7F080044;
	public static final int view22 = 0x7F080043;
	public static final int view23 = 0x7F080045;
	public static final int view24 = 0x7F080046;
	public static final int view25 = 0x7F080049;
	public static final int view26 = 0x7F080048;
	public static final int view27 = 0x7F08004A;
	public static final int view28 = 0x7F08004D;
	public static final int view29 = 0x7F08004C;
	public static final int view30 = 0x7F08004E;
	public static final int view31 = 0x7F08004F;
	public static final int view32 = 0x7F080053;
	public static final int view33 = 0x7F080050;
	public static final int view34 = 0x7F080051;
	public static final int view35 = 0x7F080052;
	public static final int view36 = 0x7F080054;
	public static final int view37 = 0x7F08000E;
	public static final int view38 = 0x7F080011;
	public static final int view39 = 0x7F080009;
	public static final int view40 = 0x7F08000F;
	public static final int view41 = 0x7F080007;
	public static final int view42 = 0x7F08000B;
	public static final int view43 = 0x7F080010;
	public static final int view44 = 0x7F080016;
	public static final int view45 = 0x7F08000A;
}
