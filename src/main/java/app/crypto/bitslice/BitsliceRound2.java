/*
 * Applies one fixed boolean circuit to the words of a shared State object, reading and rewriting
 * many of its sliceN fields using only XOR, AND, OR and AND-NOT. Because every operator is
 * bitwise, each bit position of the words is transformed on its own, with no carries or shifts
 * between positions. The class keeps only the State reference given to its constructor, so the
 * caller and any other holder of that object see the new values once permute returns. The body is
 * one straight-line sequence with no branches or loops, and its order matters: many fields serve
 * as scratch words that are overwritten and reused, so each line depends on the values left by the
 * lines above it.
 */
package app.crypto.bitslice;

/**
 * Implements Permutable with a single method. The class and its constructor are package-private,
 * so only code in app.crypto.bitslice can create it. Apart from the State it is given, it holds no
 * data.
 */
final class BitsliceRound2 implements Permutable {
	/**
	 * The caller's State object itself, not a copy: every assignment in permute writes straight
	 * into it. Only the constructor sets this field. If it is null, the first statement of permute
	 * throws NullPointerException.
	 */
	private State state;

	/**
	 * Stores the given State without checking it. Whatever the State's fields hold when permute
	 * runs is the circuit's whole input.
	 */
	BitsliceRound2(State state) {
		this.state = state;
	}

	// Bitsliced boolean circuit that updates the shared state words in place; the byte arrays are not read.
	@Override
	public final void permute(byte[] input, byte[] output) {
		this.state.slice58 ^= this.state.slice151;
		this.state.slice114 ^= this.state.slice58;
		this.state.slice114 |= this.state.slice11;
		this.state.slice139 |= this.state.slice35;
		this.state.slice139 ^= this.state.slice71;
		this.state.slice76 ^= this.state.slice139;
		this.state.slice46 ^= this.state.slice76;
		this.state.slice76 = this.state.slice0 & this.state.slice46;
		this.state.slice139 = this.state.slice76 ^ this.state.slice54;
		// slice71 is the XOR of slice46 and slice0, and the next line XORs in slice54 as well.
		// Example for one bit: slice46=1, slice0=1, slice54=0 gives slice71=0 and slice58=0. If
		// slice54 is 1 instead, slice58 becomes 1.
		this.state.slice71 = this.state.slice46 ^ this.state.slice0;
		this.state.slice58 = this.state.slice71 ^ this.state.slice54;
		this.state.slice151 = this.state.slice71 & ~this.state.slice30;
		this.state.slice151 = this.state.slice58 ^ this.state.slice151;
		// Together with the next line, this makes slice65 = slice30 & ~(slice54 & slice71). A bit
		// is 1 only where slice30 is 1 and slice54 and slice71 are not both 1. For example,
		// slice30=1, slice54=1, slice71=1 gives 0.
		this.state.slice65 = this.state.slice54 & this.state.slice71;
		this.state.slice65 = this.state.slice30 & ~this.state.slice65;
		this.state.slice59 = this.state.slice46 | this.state.slice0;
		this.state.slice66 = this.state.slice59 ^ this.state.slice66;
		this.state.slice127 = this.state.slice66 ^ this.state.slice127;
		this.state.slice99 = this.state.slice46 ^ this.state.slice99;
		this.state.slice66 = this.state.slice30 & ~this.state.slice99;
		this.state.slice59 = this.state.slice0 & ~this.state.slice46;
		this.state.slice155 = this.state.slice59 ^ this.state.slice155;
		this.state.slice129 = this.state.slice155 & this.state.slice30;
		this.state.slice129 = this.state.slice58 ^ this.state.slice129;
		this.state.slice92 = this.state.slice0 & ~this.state.slice59;
		this.state.slice126 = this.state.slice54 & ~this.state.slice92;
		this.state.slice126 = this.state.slice76 ^ this.state.slice126;
		this.state.slice106 = this.state.slice92 ^ this.state.slice106;
		this.state.slice100 = this.state.slice106 ^ this.state.slice100;
		this.state.slice106 = this.state.slice54 & ~this.state.slice59;
		this.state.slice106 = this.state.slice59 ^ this.state.slice106;
		this.state.slice106 = this.state.slice106 & this.state.slice30;
		this.state.slice106 = this.state.slice58 ^ this.state.slice106;
		this.state.slice76 = this.state.slice54 & this.state.slice59;
		this.state.slice66 = this.state.slice76 ^ this.state.slice66;
		this.state.slice76 = this.state.slice54 & ~this.state.slice59;
		this.state.slice76 = this.state.slice46 ^ this.state.slice76;
		this.state.slice76 = this.state.slice30 & ~this.state.slice76;
		this.state.slice76 = this.state.slice126 ^ this.state.slice76;
		// slice126 becomes slice46 & ~slice0. So slice80 on the next line is (slice46 & ~slice0) |
		// slice0, which simplifies to slice46 | slice0.
		this.state.slice126 = this.state.slice46 & ~this.state.slice0;
		this.state.slice80 = this.state.slice126 | this.state.slice0;
		this.state.slice80 = this.state.slice54 & this.state.slice80;
		this.state.slice80 = this.state.slice71 ^ this.state.slice80;
		this.state.slice80 = this.state.slice30 & this.state.slice80;
		this.state.slice80 = this.state.slice139 ^ this.state.slice80;
		this.state.slice139 = this.state.slice54 & this.state.slice126;
		this.state.slice139 = this.state.slice46 ^ this.state.slice139;
		this.state.slice65 = this.state.slice139 ^ this.state.slice65;
		this.state.slice71 = this.state.slice30 & ~this.state.slice139;
		this.state.slice71 = this.state.slice58 ^ this.state.slice71;
		this.state.slice58 = this.state.slice54 & this.state.slice126;
		this.state.slice58 = this.state.slice58 & this.state.slice30;
		// slice163 takes in slice126 and then feeds two results. slice86 = slice99 ^ (slice163 &
		// ~slice30) equals slice99 wherever slice30 is 1. slice163 = slice155 ^ (slice30 |
		// slice163) is the complement of slice155 wherever slice30 is 1.
		this.state.slice163 = this.state.slice126 ^ this.state.slice163;
		this.state.slice86 = this.state.slice163 & ~this.state.slice30;
		this.state.slice86 = this.state.slice99 ^ this.state.slice86;
		this.state.slice163 = this.state.slice30 | this.state.slice163;
		this.state.slice163 = this.state.slice155 ^ this.state.slice163;
		this.state.slice99 = this.state.slice54 & this.state.slice126;
		this.state.slice99 = this.state.slice59 ^ this.state.slice99;
		this.state.slice99 = this.state.slice30 | this.state.slice99;
		this.state.slice99 = this.state.slice139 ^ this.state.slice99;
		// slice126 ^ (slice54 & ~slice126) reduces to slice126 | slice54. This is masked by
		// slice30 and XORed with slice46, so slice139 equals slice46 wherever slice30 is 0.
		this.state.slice139 = this.state.slice54 & ~this.state.slice126;
		this.state.slice139 = this.state.slice126 ^ this.state.slice139;
		this.state.slice139 = this.state.slice30 & this.state.slice139;
		this.state.slice139 = this.state.slice46 ^ this.state.slice139;
		// Java evaluates the right side before the assignment, so slice126 here still holds
		// slice46 & ~slice0. The chain ends as slice155 ^ (slice30 | (slice0 ^ (slice54 &
		// slice126))).
		this.state.slice126 = this.state.slice54 & this.state.slice126;
		this.state.slice126 = this.state.slice0 ^ this.state.slice126;
		this.state.slice126 = this.state.slice30 | this.state.slice126;
		this.state.slice126 = this.state.slice155 ^ this.state.slice126;
		this.state.slice155 = this.state.slice54 & this.state.slice46;
		this.state.slice155 = this.state.slice92 ^ this.state.slice155;
		this.state.slice58 = this.state.slice155 ^ this.state.slice58;
		this.state.slice155 = this.state.slice19 & this.state.slice35;
		this.state.slice164 = this.state.slice155 ^ this.state.slice164;
		this.state.slice164 = this.state.slice57 & this.state.slice164;
		this.state.slice164 = this.state.slice93 ^ this.state.slice164;
		this.state.slice133 = this.state.slice164 ^ this.state.slice133;
		this.state.slice164 = this.state.slice155 & ~this.state.slice27;
		this.state.slice164 = this.state.slice107 ^ this.state.slice164;
		this.state.slice164 = this.state.slice57 & ~this.state.slice164;
		this.state.slice164 = this.state.slice112 ^ this.state.slice164;
		// OR-ing with slice3 sets every bit where slice3 is 1 before slice150 is XORed in. The
		// result passes through slice160 into slice38 on the next lines.
		this.state.slice164 = this.state.slice3 | this.state.slice164;
		this.state.slice164 = this.state.slice150 ^ this.state.slice164;
		this.state.slice160 = this.state.slice164 ^ this.state.slice160;
		this.state.slice38 = this.state.slice160 ^ this.state.slice38;
		this.state.slice100 = this.state.slice38 & ~this.state.slice100;
		this.state.slice100 = this.state.slice99 ^ this.state.slice100;
		this.state.slice100 = this.state.slice100 & this.state.slice62;
		this.state.slice66 = this.state.slice38 & ~this.state.slice66;
		this.state.slice66 = this.state.slice65 ^ this.state.slice66;
		this.state.slice65 = this.state.slice1 | this.state.slice38;
		this.state.slice65 = this.state.slice118 ^ this.state.slice65;
		this.state.slice65 = this.state.slice14 | this.state.slice65;
		this.state.slice99 = this.state.slice38 & this.state.slice60;
		this.state.slice99 = this.state.slice1 ^ this.state.slice99;
		this.state.slice99 = this.state.slice14 | this.state.slice99;
		// slice1 now holds slice77 ^ (slice145 & ~slice38). It is XORed into slice99, and the
		// result is masked by ~slice6, so slice99 is 0 wherever slice6 is 1.
		this.state.slice1 = this.state.slice145 & ~this.state.slice38;
		this.state.slice1 = this.state.slice77 ^ this.state.slice1;
		this.state.slice99 = this.state.slice1 ^ this.state.slice99;
		this.state.slice99 = this.state.slice99 & ~this.state.slice6;
		this.state.slice102 = this.state.slice102 | this.state.slice38;
		this.state.slice102 = this.state.slice48 ^ this.state.slice102;
		this.state.slice102 = this.state.slice14 | this.state.slice102;
		this.state.slice76 = this.state.slice38 & this.state.slice76;
		this.state.slice76 = this.state.slice163 ^ this.state.slice76;
		this.state.slice94 = this.state.slice94 & ~this.state.slice38;
		this.state.slice94 = this.state.slice77 ^ this.state.slice94;
		this.state.slice74 = this.state.slice94 ^ this.state.slice74;
		this.state.slice116 = this.state.slice116 & ~this.state.slice38;
		this.state.slice116 = this.state.slice30 ^ this.state.slice116;
		this.state.slice116 = this.state.slice116 & ~this.state.slice14;
		this.state.slice67 = this.state.slice67 & ~this.state.slice38;
		this.state.slice67 = this.state.slice14 | this.state.slice67;
		this.state.slice127 = this.state.slice38 & ~this.state.slice127;
		this.state.slice127 = this.state.slice58 ^ this.state.slice127;
		this.state.slice127 = this.state.slice62 & ~this.state.slice127;
		this.state.slice127 = this.state.slice66 ^ this.state.slice127;
		this.state.slice61 = this.state.slice127 ^ this.state.slice61;
		this.state.slice81 = this.state.slice81 ^ this.state.slice38;
		this.state.slice144 = this.state.slice81 ^ this.state.slice144;
		this.state.slice139 = this.state.slice38 & ~this.state.slice139;
		this.state.slice139 = this.state.slice71 ^ this.state.slice139;
		this.state.slice100 = this.state.slice139 ^ this.state.slice100;
		this.state.slice9 = this.state.slice100 ^ this.state.slice9;
		this.state.slice119 = this.state.slice119 & ~this.state.slice38;
		this.state.slice119 = this.state.slice118 ^ this.state.slice119;
		this.state.slice65 = this.state.slice119 ^ this.state.slice65;
		this.state.slice65 = this.state.slice65 & ~this.state.slice6;
		this.state.slice65 = this.state.slice144 ^ this.state.slice65;
		this.state.slice96 = this.state.slice65 ^ this.state.slice96;
		this.state.slice65 = this.state.slice134 | this.state.slice96;
		this.state.slice129 = this.state.slice38 & this.state.slice129;
		this.state.slice129 = this.state.slice106 ^ this.state.slice129;
		this.state.slice129 = this.state.slice62 & ~this.state.slice129;
		this.state.slice68 = this.state.slice38 & this.state.slice68;
		this.state.slice68 = this.state.slice14 | this.state.slice68;
		this.state.slice86 = this.state.slice38 & ~this.state.slice86;
		this.state.slice86 = this.state.slice80 ^ this.state.slice86;
		this.state.slice86 = this.state.slice62 & this.state.slice86;
		this.state.slice86 = this.state.slice76 ^ this.state.slice86;
		this.state.slice121 = this.state.slice86 ^ this.state.slice121;
		this.state.slice126 = this.state.slice38 & ~this.state.slice126;
		this.state.slice126 = this.state.slice151 ^ this.state.slice126;
		this.state.slice129 = this.state.slice126 ^ this.state.slice129;
		this.state.slice129 = this.state.slice129 ^ this.state.slice11;
		this.state.slice132 = this.state.slice132 & ~this.state.slice38;
		this.state.slice132 = this.state.slice30 ^ this.state.slice132;
		this.state.slice116 = this.state.slice132 ^ this.state.slice116;
		this.state.slice116 = this.state.slice6 | this.state.slice116;
		this.state.slice116 = this.state.slice74 ^ this.state.slice116;
		this.state.slice29 = this.state.slice116 ^ this.state.slice29;
		// Several words are computed from the same two inputs. slice116 and slice74 both start as
		// slice61 | slice29, and slice29 ^ (slice61 | slice29) leaves slice61 & ~slice29.
		// slice132, slice126 and slice151 all equal slice29 & ~slice61. Example: slice61=1,
		// slice29=0 gives slice116=1, slice74=1 and slice132=0.
		this.state.slice116 = this.state.slice61 | this.state.slice29;
		this.state.slice74 = this.state.slice61 | this.state.slice29;
		this.state.slice74 = this.state.slice29 ^ this.state.slice74;
		this.state.slice132 = this.state.slice29 & ~this.state.slice61;
		this.state.slice126 = this.state.slice29 & ~this.state.slice61;
		this.state.slice151 = this.state.slice29 & ~this.state.slice61;
		this.state.slice78 = this.state.slice78 | this.state.slice38;
		this.state.slice78 = this.state.slice145 ^ this.state.slice78;
		this.state.slice102 = this.state.slice78 ^ this.state.slice102;
		this.state.slice56 = this.state.slice56 | this.state.slice38;
		this.state.slice68 = this.state.slice56 ^ this.state.slice68;
		this.state.slice68 = this.state.slice6 | this.state.slice68;
		this.state.slice68 = this.state.slice102 ^ this.state.slice68;
		this.state.slice55 = this.state.slice68 ^ this.state.slice55;
		this.state.slice68 = this.state.slice55 & ~this.state.slice39;
		// slice110 feeds slice67, which feeds slice99, which is accumulated into slice51. slice99
		// is then reused as slice121 & ~slice51, so the order of these five lines fixes which
		// value each one sees.
		this.state.slice110 = this.state.slice110 | this.state.slice38;
		this.state.slice110 = this.state.slice48 ^ this.state.slice110;
		this.state.slice67 = this.state.slice110 ^ this.state.slice67;
		this.state.slice99 = this.state.slice67 ^ this.state.slice99;
		this.state.slice51 = this.state.slice99 ^ this.state.slice51;
		this.state.slice99 = this.state.slice121 & ~this.state.slice51;
		this.state.slice67 = this.state.slice155 & ~this.state.slice27;
		this.state.slice67 = this.state.slice57 & this.state.slice67;
		this.state.slice155 = this.state.slice155 & ~this.state.slice27;
		this.state.slice155 = this.state.slice97 ^ this.state.slice155;
		this.state.slice67 = this.state.slice155 ^ this.state.slice67;
		this.state.slice67 = this.state.slice3 | this.state.slice67;
		this.state.slice67 = this.state.slice162 ^ this.state.slice67;
		this.state.slice114 = this.state.slice67 ^ this.state.slice114;
		this.state.slice24 = this.state.slice114 ^ this.state.slice24;
		// slice24 is now the main selector, together with slice2, slice149, slice135, slice32 and
		// slice16. Here slice162 and slice97 get the same value, (slice2 | slice24) & ~slice149,
		// and each is then changed separately later.
		this.state.slice114 = this.state.slice135 | this.state.slice24;
		this.state.slice67 = this.state.slice2 | this.state.slice24;
		this.state.slice162 = this.state.slice67 & ~this.state.slice149;
		this.state.slice155 = this.state.slice135 | this.state.slice67;
		this.state.slice97 = this.state.slice67 & ~this.state.slice149;
		this.state.slice110 = this.state.slice67 & ~this.state.slice2;
		this.state.slice48 = this.state.slice149 | this.state.slice67;
		this.state.slice102 = this.state.slice24 ^ this.state.slice2;
		this.state.slice56 = this.state.slice149 | this.state.slice102;
		this.state.slice56 = this.state.slice24 ^ this.state.slice56;
		this.state.slice78 = this.state.slice102 & ~this.state.slice135;
		this.state.slice113 = this.state.slice102 ^ this.state.slice113;
		this.state.slice113 = this.state.slice113 & ~this.state.slice135;
		this.state.slice113 = this.state.slice56 ^ this.state.slice113;
		// This time slice102 ^ (slice149 | slice102) reduces to slice149 & ~slice102. The later
		// mask with ~slice40 leaves slice155 at 0 wherever slice40 is 1.
		this.state.slice56 = this.state.slice149 | this.state.slice102;
		this.state.slice56 = this.state.slice102 ^ this.state.slice56;
		this.state.slice155 = this.state.slice56 ^ this.state.slice155;
		this.state.slice155 = this.state.slice32 | this.state.slice155;
		this.state.slice155 = this.state.slice113 ^ this.state.slice155;
		this.state.slice155 = this.state.slice155 & ~this.state.slice40;
		this.state.slice113 = this.state.slice102 ^ this.state.slice149;
		// slice76 = slice32 | slice24, so slice80 and the later slice76 both equal slice16 &
		// ~(slice32 | slice24). Example: slice16=1, slice24=0, slice32=0 gives 1. slice154 becomes
		// slice8 & ~(slice80 ^ slice154).
		this.state.slice56 = this.state.slice16 & this.state.slice24;
		this.state.slice145 = this.state.slice24 ^ this.state.slice32;
		this.state.slice86 = this.state.slice145 ^ this.state.slice16;
		this.state.slice76 = this.state.slice32 | this.state.slice24;
		this.state.slice80 = this.state.slice16 & ~this.state.slice76;
		this.state.slice154 = this.state.slice80 ^ this.state.slice154;
		this.state.slice154 = this.state.slice8 & ~this.state.slice154;
		this.state.slice76 = this.state.slice16 & ~this.state.slice76;
		this.state.slice80 = this.state.slice24 & ~this.state.slice2;
		this.state.slice106 = this.state.slice80 & ~this.state.slice149;
		this.state.slice106 = this.state.slice110 ^ this.state.slice106;
		this.state.slice106 = this.state.slice135 | this.state.slice106;
		this.state.slice97 = this.state.slice80 ^ this.state.slice97;
		this.state.slice97 = this.state.slice97 & ~this.state.slice135;
		this.state.slice144 = this.state.slice80 & ~this.state.slice149;
		this.state.slice144 = this.state.slice24 ^ this.state.slice144;
		this.state.slice106 = this.state.slice144 ^ this.state.slice106;
		this.state.slice80 = this.state.slice80 & ~this.state.slice149;
		this.state.slice80 = this.state.slice102 ^ this.state.slice80;
		this.state.slice101 = this.state.slice80 ^ this.state.slice101;
		this.state.slice101 = this.state.slice101 & ~this.state.slice32;
		this.state.slice101 = this.state.slice106 ^ this.state.slice101;
		this.state.slice101 = this.state.slice101 | this.state.slice40;
		// slice106 = slice24 & slice2, so slice80 = slice2 & ~(slice24 & slice2) reduces to slice2
		// & ~slice24. Example: slice2=1, slice24=0 gives slice80=1.
		this.state.slice106 = this.state.slice24 & this.state.slice2;
		this.state.slice80 = this.state.slice2 & ~this.state.slice106;
		this.state.slice102 = this.state.slice149 | this.state.slice80;
		this.state.slice102 = this.state.slice110 ^ this.state.slice102;
		this.state.slice102 = this.state.slice102 & ~this.state.slice135;
		this.state.slice110 = this.state.slice149 | this.state.slice80;
		this.state.slice114 = this.state.slice110 ^ this.state.slice114;
		this.state.slice114 = this.state.slice114 & ~this.state.slice32;
		this.state.slice110 = this.state.slice135 | this.state.slice110;
		this.state.slice110 = this.state.slice113 ^ this.state.slice110;
		this.state.slice48 = this.state.slice80 ^ this.state.slice48;
		this.state.slice78 = this.state.slice48 ^ this.state.slice78;
		this.state.slice78 = this.state.slice78 & ~this.state.slice32;
		this.state.slice48 = this.state.slice48 & ~this.state.slice135;
		this.state.slice48 = this.state.slice24 ^ this.state.slice48;
		this.state.slice78 = this.state.slice48 ^ this.state.slice78;
		this.state.slice78 = this.state.slice40 | this.state.slice78;
		// slice48 = slice106 ^ (slice106 & ~slice149) reduces to slice106 & slice149, and then it
		// is masked by ~slice135.
		this.state.slice48 = this.state.slice106 & ~this.state.slice149;
		this.state.slice48 = this.state.slice106 ^ this.state.slice48;
		this.state.slice48 = this.state.slice48 & ~this.state.slice135;
		this.state.slice162 = this.state.slice106 ^ this.state.slice162;
		this.state.slice162 = this.state.slice162 ^ this.state.slice135;
		this.state.slice80 = this.state.slice149 | this.state.slice106;
		this.state.slice80 = this.state.slice67 ^ this.state.slice80;
		this.state.slice97 = this.state.slice80 ^ this.state.slice97;
		this.state.slice106 = this.state.slice106 & ~this.state.slice149;
		this.state.slice106 = this.state.slice24 ^ this.state.slice106;
		this.state.slice48 = this.state.slice106 ^ this.state.slice48;
		this.state.slice48 = this.state.slice48 & ~this.state.slice32;
		this.state.slice48 = this.state.slice162 ^ this.state.slice48;
		this.state.slice78 = this.state.slice48 ^ this.state.slice78;
		this.state.slice19 = this.state.slice78 ^ this.state.slice19;
		// slice78 = slice2 & ~slice24 goes into slice104 and from there into slice125. slice101
		// finally takes in slice125 and is accumulated into slice89.
		this.state.slice78 = this.state.slice2 & ~this.state.slice24;
		this.state.slice104 = this.state.slice78 ^ this.state.slice104;
		this.state.slice125 = this.state.slice104 ^ this.state.slice125;
		this.state.slice125 = this.state.slice32 | this.state.slice125;
		this.state.slice125 = this.state.slice97 ^ this.state.slice125;
		this.state.slice101 = this.state.slice125 ^ this.state.slice101;
		this.state.slice89 = this.state.slice101 ^ this.state.slice89;
		this.state.slice101 = this.state.slice89 | this.state.slice96;
		this.state.slice125 = this.state.slice96 & ~this.state.slice89;
		this.state.slice97 = this.state.slice89 | this.state.slice96;
		this.state.slice48 = this.state.slice134 & this.state.slice97;
		this.state.slice48 = this.state.slice125 ^ this.state.slice48;
		this.state.slice48 = this.state.slice9 | this.state.slice48;
		this.state.slice97 = this.state.slice97 & ~this.state.slice9;
		this.state.slice162 = this.state.slice96 & ~this.state.slice89;
		this.state.slice106 = this.state.slice89 | this.state.slice96;
		this.state.slice80 = this.state.slice89 | this.state.slice96;
		this.state.slice67 = this.state.slice89 | this.state.slice96;
		this.state.slice67 = this.state.slice96 ^ this.state.slice67;
		this.state.slice102 = this.state.slice104 ^ this.state.slice102;
		this.state.slice102 = this.state.slice102 ^ this.state.slice32;
		this.state.slice155 = this.state.slice102 ^ this.state.slice155;
		this.state.slice37 = this.state.slice155 ^ this.state.slice37;
		this.state.slice155 = this.state.slice37 ^ this.state.slice29;
		this.state.slice126 = this.state.slice155 ^ this.state.slice126;
		this.state.slice102 = this.state.slice155 & ~this.state.slice61;
		this.state.slice102 = this.state.slice37 ^ this.state.slice102;
		this.state.slice104 = this.state.slice155 ^ this.state.slice61;
		// slice113 first holds slice37 & slice29, which is added into slice116, and then holds
		// slice29 & ~slice37. So slice144 = slice29 & ~slice113 reduces to slice29 & slice37.
		// Example: slice29=1, slice37=1 gives slice113=0 and slice144=1.
		this.state.slice113 = this.state.slice37 & this.state.slice29;
		this.state.slice116 = this.state.slice113 ^ this.state.slice116;
		this.state.slice113 = this.state.slice29 & ~this.state.slice37;
		this.state.slice144 = this.state.slice29 & ~this.state.slice113;
		this.state.slice119 = this.state.slice113 & ~this.state.slice61;
		this.state.slice119 = this.state.slice29 ^ this.state.slice119;
		this.state.slice118 = this.state.slice113 ^ this.state.slice61;
		this.state.slice100 = this.state.slice113 & ~this.state.slice61;
		this.state.slice100 = this.state.slice37 ^ this.state.slice100;
		this.state.slice139 = this.state.slice37 & ~this.state.slice29;
		this.state.slice132 = this.state.slice139 ^ this.state.slice132;
		this.state.slice71 = this.state.slice61 | this.state.slice139;
		this.state.slice71 = this.state.slice139 ^ this.state.slice71;
		this.state.slice81 = this.state.slice61 | this.state.slice139;
		this.state.slice127 = this.state.slice139 & ~this.state.slice61;
		this.state.slice139 = this.state.slice29 | this.state.slice139;
		this.state.slice66 = this.state.slice139 & ~this.state.slice61;
		this.state.slice139 = this.state.slice139 & ~this.state.slice61;
		this.state.slice139 = this.state.slice144 ^ this.state.slice139;
		this.state.slice58 = this.state.slice29 | this.state.slice37;
		this.state.slice66 = this.state.slice58 ^ this.state.slice66;
		this.state.slice94 = this.state.slice61 | this.state.slice58;
		this.state.slice94 = this.state.slice155 ^ this.state.slice94;
		this.state.slice78 = this.state.slice78 & ~this.state.slice135;
		this.state.slice114 = this.state.slice78 ^ this.state.slice114;
		this.state.slice114 = this.state.slice40 | this.state.slice114;
		this.state.slice78 = this.state.slice32 | this.state.slice78;
		this.state.slice78 = this.state.slice110 ^ this.state.slice78;
		this.state.slice114 = this.state.slice78 ^ this.state.slice114;
		this.state.slice15 = this.state.slice114 ^ this.state.slice15;
		this.state.slice114 = this.state.slice24 & this.state.slice32;
		this.state.slice56 = this.state.slice114 ^ this.state.slice56;
		this.state.slice114 = this.state.slice16 & this.state.slice114;
		this.state.slice78 = this.state.slice32 & ~this.state.slice24;
		this.state.slice110 = this.state.slice78 | this.state.slice0;
		this.state.slice110 = this.state.slice56 ^ this.state.slice110;
		this.state.slice110 = this.state.slice8 & ~this.state.slice110;
		this.state.slice56 = this.state.slice32 & ~this.state.slice78;
		this.state.slice77 = this.state.slice56 & ~this.state.slice0;
		this.state.slice163 = this.state.slice16 & ~this.state.slice56;
		this.state.slice163 = this.state.slice24 ^ this.state.slice163;
		// slice56 = slice8 & ~(slice24 ^ (slice0 | slice56)). This reads slice0, which has not
		// been assigned anywhere in permute.
		this.state.slice56 = this.state.slice0 | this.state.slice56;
		this.state.slice56 = this.state.slice24 ^ this.state.slice56;
		this.state.slice56 = this.state.slice8 & ~this.state.slice56;
		this.state.slice1 = this.state.slice16 & this.state.slice78;
		this.state.slice103 = this.state.slice78 ^ this.state.slice103;
		this.state.slice103 = this.state.slice103 | this.state.slice0;
		this.state.slice103 = this.state.slice163 ^ this.state.slice103;
		this.state.slice163 = this.state.slice16 & this.state.slice78;
		this.state.slice114 = this.state.slice78 ^ this.state.slice114;
		this.state.slice160 = this.state.slice24 & ~this.state.slice32;
		this.state.slice164 = this.state.slice16 & this.state.slice160;
		this.state.slice164 = this.state.slice78 ^ this.state.slice164;
		this.state.slice78 = this.state.slice164 | this.state.slice0;
		this.state.slice78 = this.state.slice69 ^ this.state.slice78;
		this.state.slice164 = this.state.slice164 | this.state.slice0;
		this.state.slice164 = this.state.slice114 ^ this.state.slice164;
		this.state.slice110 = this.state.slice164 ^ this.state.slice110;
		this.state.slice110 = this.state.slice110 & ~this.state.slice62;
		this.state.slice163 = this.state.slice160 ^ this.state.slice163;
		this.state.slice76 = this.state.slice160 ^ this.state.slice76;
		this.state.slice164 = this.state.slice0 | this.state.slice76;
		this.state.slice164 = this.state.slice86 ^ this.state.slice164;
		this.state.slice56 = this.state.slice164 ^ this.state.slice56;
		// slice77 and slice76 combine into slice41. slice76 = slice77 ^ (slice62 | (slice73 ^
		// (slice8 & slice76))), so slice41 receives slice77 itself wherever slice62 is 1.
		this.state.slice77 = this.state.slice76 ^ this.state.slice77;
		this.state.slice77 = this.state.slice8 & ~this.state.slice77;
		this.state.slice77 = this.state.slice103 ^ this.state.slice77;
		this.state.slice76 = this.state.slice8 & this.state.slice76;
		this.state.slice76 = this.state.slice73 ^ this.state.slice76;
		this.state.slice76 = this.state.slice62 | this.state.slice76;
		this.state.slice76 = this.state.slice77 ^ this.state.slice76;
		this.state.slice41 = this.state.slice76 ^ this.state.slice41;
		this.state.slice160 = this.state.slice32 | this.state.slice160;
		this.state.slice76 = this.state.slice160 & ~this.state.slice0;
		this.state.slice76 = this.state.slice163 ^ this.state.slice76;
		this.state.slice76 = this.state.slice8 & ~this.state.slice76;
		this.state.slice76 = this.state.slice78 ^ this.state.slice76;
		this.state.slice76 = this.state.slice62 & ~this.state.slice76;
		this.state.slice76 = this.state.slice56 ^ this.state.slice76;
		this.state.slice31 = this.state.slice76 ^ this.state.slice31;
		this.state.slice76 = this.state.slice55 & this.state.slice31;
		this.state.slice78 = this.state.slice31 ^ this.state.slice39;
		this.state.slice76 = this.state.slice78 ^ this.state.slice76;
		this.state.slice163 = this.state.slice55 & ~this.state.slice78;
		this.state.slice163 = this.state.slice31 ^ this.state.slice163;
		this.state.slice77 = this.state.slice55 & ~this.state.slice31;
		this.state.slice73 = this.state.slice55 & ~this.state.slice31;
		// slice103 = slice31 & ~slice61, so slice164 = slice31 & ~slice103 reduces to slice31 &
		// slice61, the same value slice114 gets on the next line. Example: slice31=1, slice61=1
		// gives slice103=0 and slice164=1.
		this.state.slice103 = this.state.slice31 & ~this.state.slice61;
		this.state.slice164 = this.state.slice31 & ~this.state.slice103;
		this.state.slice114 = this.state.slice61 & this.state.slice31;
		// slice69 = slice31 & ~slice39. slice150 and slice112 both start as slice55 & slice69.
		// slice93 = slice69 ^ (slice55 & (slice69 | slice39)).
		this.state.slice69 = this.state.slice31 & ~this.state.slice39;
		this.state.slice150 = this.state.slice55 & this.state.slice69;
		this.state.slice112 = this.state.slice55 & this.state.slice69;
		this.state.slice107 = this.state.slice69 | this.state.slice39;
		this.state.slice93 = this.state.slice55 & this.state.slice107;
		this.state.slice93 = this.state.slice69 ^ this.state.slice93;
		this.state.slice107 = this.state.slice55 & this.state.slice107;
		this.state.slice92 = this.state.slice39 & this.state.slice31;
		this.state.slice150 = this.state.slice92 ^ this.state.slice150;
		this.state.slice59 = this.state.slice55 & this.state.slice92;
		this.state.slice73 = this.state.slice92 ^ this.state.slice73;
		this.state.slice92 = this.state.slice55 & ~this.state.slice31;
		this.state.slice92 = this.state.slice78 ^ this.state.slice92;
		this.state.slice72 = this.state.slice61 & ~this.state.slice31;
		this.state.slice28 = this.state.slice31 | this.state.slice72;
		this.state.slice146 = this.state.slice39 & ~this.state.slice31;
		this.state.slice82 = this.state.slice55 & this.state.slice146;
		this.state.slice82 = this.state.slice78 ^ this.state.slice82;
		this.state.slice117 = this.state.slice55 & this.state.slice146;
		this.state.slice90 = this.state.slice39 & ~this.state.slice146;
		this.state.slice68 = this.state.slice90 ^ this.state.slice68;
		this.state.slice148 = this.state.slice55 & ~this.state.slice90;
		this.state.slice148 = this.state.slice39 ^ this.state.slice148;
		this.state.slice59 = this.state.slice90 ^ this.state.slice59;
		this.state.slice146 = this.state.slice55 & this.state.slice146;
		this.state.slice146 = this.state.slice39 ^ this.state.slice146;
		// slice156 = slice31 ^ (slice55 & ~slice31) reduces to slice31 | slice55. Example:
		// slice31=0, slice55=1 gives 1.
		this.state.slice109 = this.state.slice61 ^ this.state.slice31;
		this.state.slice156 = this.state.slice55 & ~this.state.slice31;
		this.state.slice156 = this.state.slice31 ^ this.state.slice156;
		this.state.slice83 = this.state.slice31 | this.state.slice39;
		this.state.slice77 = this.state.slice83 ^ this.state.slice77;
		this.state.slice165 = this.state.slice55 & ~this.state.slice83;
		this.state.slice165 = this.state.slice78 ^ this.state.slice165;
		this.state.slice117 = this.state.slice83 ^ this.state.slice117;
		this.state.slice112 = this.state.slice83 ^ this.state.slice112;
		this.state.slice83 = this.state.slice55 & ~this.state.slice31;
		this.state.slice83 = this.state.slice39 ^ this.state.slice83;
		this.state.slice78 = this.state.slice16 & this.state.slice160;
		this.state.slice78 = this.state.slice0 & this.state.slice78;
		this.state.slice78 = this.state.slice86 ^ this.state.slice78;
		this.state.slice138 = this.state.slice78 ^ this.state.slice138;
		this.state.slice110 = this.state.slice138 ^ this.state.slice110;
		this.state.slice84 = this.state.slice110 ^ this.state.slice84;
		this.state.slice160 = this.state.slice16 & this.state.slice160;
		this.state.slice160 = this.state.slice145 ^ this.state.slice160;
		this.state.slice160 = this.state.slice160 | this.state.slice0;
		this.state.slice160 = this.state.slice1 ^ this.state.slice160;
		this.state.slice154 = this.state.slice160 ^ this.state.slice154;
		this.state.slice154 = this.state.slice62 | this.state.slice154;
		this.state.slice154 = this.state.slice56 ^ this.state.slice154;
		this.state.slice154 = this.state.slice154 ^ this.state.slice27;
		this.state.slice85 = this.state.slice85 & ~this.state.slice35;
		this.state.slice85 = this.state.slice136 ^ this.state.slice85;
		this.state.slice85 = this.state.slice43 & ~this.state.slice85;
		this.state.slice85 = this.state.slice75 ^ this.state.slice85;
		this.state.slice20 = this.state.slice85 ^ this.state.slice20;
		// slice85 = slice20 & slice4, so slice75 = slice4 & ~slice85 reduces to slice4 & ~slice20.
		// slice43 = slice85 ^ (slice36 & slice85) reduces to slice85 & ~slice36.
		this.state.slice85 = this.state.slice20 & this.state.slice4;
		this.state.slice75 = this.state.slice4 & ~this.state.slice85;
		this.state.slice43 = this.state.slice36 & this.state.slice85;
		this.state.slice43 = this.state.slice85 ^ this.state.slice43;
		this.state.slice136 = this.state.slice36 & ~this.state.slice85;
		this.state.slice136 = this.state.slice85 ^ this.state.slice136;
		this.state.slice136 = this.state.slice12 & this.state.slice136;
		this.state.slice56 = this.state.slice36 & ~this.state.slice85;
		this.state.slice56 = this.state.slice75 ^ this.state.slice56;
		this.state.slice56 = this.state.slice12 & ~this.state.slice56;
		this.state.slice75 = this.state.slice36 & ~this.state.slice85;
		this.state.slice160 = this.state.slice36 & this.state.slice85;
		this.state.slice85 = this.state.slice36 & ~this.state.slice85;
		this.state.slice1 = this.state.slice20 ^ this.state.slice4;
		this.state.slice145 = this.state.slice12 & ~this.state.slice1;
		this.state.slice145 = this.state.slice43 ^ this.state.slice145;
		this.state.slice145 = this.state.slice122 | this.state.slice145;
		this.state.slice160 = this.state.slice1 ^ this.state.slice160;
		this.state.slice136 = this.state.slice160 ^ this.state.slice136;
		this.state.slice160 = this.state.slice12 & ~this.state.slice1;
		this.state.slice43 = this.state.slice36 & this.state.slice1;
		this.state.slice43 = this.state.slice4 ^ this.state.slice43;
		this.state.slice56 = this.state.slice43 ^ this.state.slice56;
		this.state.slice43 = this.state.slice36 & this.state.slice1;
		this.state.slice43 = this.state.slice20 ^ this.state.slice43;
		// slice110 = (slice20 ^ (slice12 & ~slice43)) & ~slice122, and slice138 is ORed with
		// slice122 instead. So in any bit where slice122 is 1, slice110 is 0 and slice138 is the
		// complement of slice136.
		this.state.slice110 = this.state.slice12 & ~this.state.slice43;
		this.state.slice110 = this.state.slice20 ^ this.state.slice110;
		this.state.slice110 = this.state.slice110 & ~this.state.slice122;
		this.state.slice138 = this.state.slice12 & ~this.state.slice43;
		this.state.slice138 = this.state.slice75 ^ this.state.slice138;
		this.state.slice138 = this.state.slice122 | this.state.slice138;
		this.state.slice138 = this.state.slice136 ^ this.state.slice138;
		this.state.slice136 = this.state.slice20 | this.state.slice4;
		this.state.slice75 = this.state.slice36 & this.state.slice136;
		this.state.slice75 = this.state.slice4 ^ this.state.slice75;
		this.state.slice75 = this.state.slice12 | this.state.slice75;
		this.state.slice75 = this.state.slice43 ^ this.state.slice75;
		this.state.slice145 = this.state.slice75 ^ this.state.slice145;
		this.state.slice75 = this.state.slice124 & this.state.slice145;
		this.state.slice145 = this.state.slice145 | this.state.slice124;
		this.state.slice43 = this.state.slice36 & ~this.state.slice136;
		this.state.slice43 = this.state.slice1 ^ this.state.slice43;
		this.state.slice160 = this.state.slice43 ^ this.state.slice160;
		this.state.slice160 = this.state.slice160 & ~this.state.slice122;
		this.state.slice160 = this.state.slice56 ^ this.state.slice160;
		this.state.slice56 = this.state.slice160 & ~this.state.slice124;
		this.state.slice56 = this.state.slice138 ^ this.state.slice56;
		this.state.slice63 = this.state.slice56 ^ this.state.slice63;
		// Each slice63 result here is masked by slice89, through an OR or an AND-NOT, before it is
		// combined further. So each of these words is forced to 1 or to 0 in bits where slice89 is
		// 1.
		this.state.slice56 = this.state.slice63 & ~this.state.slice92;
		this.state.slice56 = this.state.slice163 ^ this.state.slice56;
		this.state.slice56 = this.state.slice89 | this.state.slice56;
		this.state.slice90 = this.state.slice63 & ~this.state.slice90;
		this.state.slice90 = this.state.slice107 ^ this.state.slice90;
		this.state.slice93 = this.state.slice93 | this.state.slice63;
		this.state.slice93 = this.state.slice148 ^ this.state.slice93;
		this.state.slice107 = this.state.slice63 & this.state.slice112;
		this.state.slice107 = this.state.slice68 ^ this.state.slice107;
		this.state.slice83 = this.state.slice63 & this.state.slice83;
		this.state.slice83 = this.state.slice165 ^ this.state.slice83;
		this.state.slice83 = this.state.slice89 | this.state.slice83;
		this.state.slice163 = this.state.slice39 & ~this.state.slice63;
		this.state.slice163 = this.state.slice150 ^ this.state.slice163;
		this.state.slice43 = this.state.slice63 & ~this.state.slice112;
		this.state.slice43 = this.state.slice92 ^ this.state.slice43;
		this.state.slice43 = this.state.slice43 & ~this.state.slice89;
		this.state.slice43 = this.state.slice107 ^ this.state.slice43;
		this.state.slice107 = this.state.slice63 & this.state.slice150;
		this.state.slice107 = this.state.slice150 ^ this.state.slice107;
		this.state.slice107 = this.state.slice89 | this.state.slice107;
		this.state.slice107 = this.state.slice90 ^ this.state.slice107;
		this.state.slice117 = this.state.slice63 & ~this.state.slice117;
		this.state.slice117 = this.state.slice31 ^ this.state.slice117;
		this.state.slice117 = this.state.slice117 & ~this.state.slice89;
		this.state.slice117 = this.state.slice93 ^ this.state.slice117;
		this.state.slice73 = this.state.slice63 & this.state.slice73;
		this.state.slice73 = this.state.slice148 ^ this.state.slice73;
		this.state.slice73 = this.state.slice73 & ~this.state.slice89;
		this.state.slice148 = this.state.slice77 | this.state.slice63;
		this.state.slice148 = this.state.slice112 ^ this.state.slice148;
		this.state.slice148 = this.state.slice148 & ~this.state.slice89;
		this.state.slice148 = this.state.slice163 ^ this.state.slice148;
		this.state.slice77 = this.state.slice63 & ~this.state.slice77;
		this.state.slice77 = this.state.slice156 ^ this.state.slice77;
		this.state.slice73 = this.state.slice77 ^ this.state.slice73;
		// slice76 = slice69 ^ (slice63 & ~slice76) is added into slice56. slice156 = slice165 ^
		// (slice63 & slice156) is added into slice83.
		this.state.slice76 = this.state.slice63 & ~this.state.slice76;
		this.state.slice76 = this.state.slice69 ^ this.state.slice76;
		this.state.slice56 = this.state.slice76 ^ this.state.slice56;
		this.state.slice156 = this.state.slice63 & this.state.slice156;
		this.state.slice156 = this.state.slice165 ^ this.state.slice156;
		this.state.slice83 = this.state.slice156 ^ this.state.slice83;
		this.state.slice146 = this.state.slice146 & ~this.state.slice63;
		this.state.slice146 = this.state.slice68 ^ this.state.slice146;
		this.state.slice146 = this.state.slice89 | this.state.slice146;
		this.state.slice59 = this.state.slice63 & ~this.state.slice59;
		this.state.slice59 = this.state.slice82 ^ this.state.slice59;
		this.state.slice146 = this.state.slice59 ^ this.state.slice146;
		this.state.slice160 = this.state.slice124 & ~this.state.slice160;
		this.state.slice160 = this.state.slice138 ^ this.state.slice160;
		this.state.slice53 = this.state.slice160 ^ this.state.slice53;
		// slice85 takes in slice136 (slice20 | slice4), then flows through slice91 and slice110
		// into slice145 and slice49. slice75 = slice110 ^ slice75 ^ slice35 uses the new slice110.
		this.state.slice85 = this.state.slice136 ^ this.state.slice85;
		this.state.slice91 = this.state.slice85 ^ this.state.slice91;
		this.state.slice110 = this.state.slice91 ^ this.state.slice110;
		this.state.slice145 = this.state.slice110 ^ this.state.slice145;
		this.state.slice49 = this.state.slice145 ^ this.state.slice49;
		this.state.slice75 = this.state.slice110 ^ this.state.slice75;
		this.state.slice75 = this.state.slice75 ^ this.state.slice35;
		this.state.slice110 = this.state.slice19 & this.state.slice75;
		this.state.slice110 = this.state.slice75 ^ this.state.slice110;
		this.state.slice145 = this.state.slice19 & this.state.slice75;
		this.state.slice91 = this.state.slice19 & ~this.state.slice75;
		this.state.slice27 = this.state.slice27 | this.state.slice35;
		this.state.slice27 = this.state.slice35 ^ this.state.slice27;
		this.state.slice130 = this.state.slice27 ^ this.state.slice130;
		this.state.slice130 = this.state.slice130 & ~this.state.slice3;
		this.state.slice130 = this.state.slice159 ^ this.state.slice130;
		this.state.slice130 = this.state.slice130 & ~this.state.slice11;
		this.state.slice130 = this.state.slice133 ^ this.state.slice130;
		this.state.slice42 = this.state.slice130 ^ this.state.slice42;
		this.state.slice17 = this.state.slice17 & ~this.state.slice42;
		this.state.slice17 = this.state.slice124 & ~this.state.slice17;
		this.state.slice130 = this.state.slice42 & this.state.slice123;
		this.state.slice130 = this.state.slice79 ^ this.state.slice130;
		this.state.slice17 = this.state.slice130 ^ this.state.slice17;
		this.state.slice137 = this.state.slice42 & this.state.slice137;
		this.state.slice137 = this.state.slice111 ^ this.state.slice137;
		this.state.slice137 = this.state.slice124 & this.state.slice137;
		this.state.slice130 = this.state.slice42 & ~this.state.slice25;
		this.state.slice130 = this.state.slice64 ^ this.state.slice130;
		this.state.slice130 = this.state.slice124 & ~this.state.slice130;
		this.state.slice64 = this.state.slice42 & ~this.state.slice50;
		this.state.slice64 = this.state.slice128 ^ this.state.slice64;
		this.state.slice95 = this.state.slice42 & ~this.state.slice95;
		this.state.slice95 = this.state.slice142 ^ this.state.slice95;
		this.state.slice141 = this.state.slice42 & ~this.state.slice141;
		this.state.slice141 = this.state.slice147 ^ this.state.slice141;
		this.state.slice141 = this.state.slice124 & ~this.state.slice141;
		this.state.slice123 = this.state.slice123 | this.state.slice42;
		this.state.slice123 = this.state.slice50 ^ this.state.slice123;
		this.state.slice130 = this.state.slice123 ^ this.state.slice130;
		this.state.slice130 = this.state.slice130 & ~this.state.slice34;
		this.state.slice130 = this.state.slice17 ^ this.state.slice130;
		this.state.slice57 = this.state.slice130 ^ this.state.slice57;
		this.state.slice130 = this.state.slice19 & this.state.slice57;
		this.state.slice17 = this.state.slice57 & ~this.state.slice75;
		this.state.slice123 = this.state.slice17 ^ this.state.slice19;
		this.state.slice17 = this.state.slice19 & this.state.slice17;
		// slice147 = slice75 & ~slice57. slice142 = slice147 ^ (slice19 & slice147) reduces to
		// slice147 & ~slice19. Example: slice75=1, slice57=0, slice19=0 gives 1.
		this.state.slice147 = this.state.slice75 & ~this.state.slice57;
		this.state.slice91 = this.state.slice147 ^ this.state.slice91;
		this.state.slice142 = this.state.slice19 & this.state.slice147;
		this.state.slice142 = this.state.slice147 ^ this.state.slice142;
		this.state.slice145 = this.state.slice57 ^ this.state.slice145;
		// slice79 = slice57 | slice75, so slice133 = slice79 & ~slice75 reduces to slice57 &
		// ~slice75. slice35 = slice79 ^ (slice19 & ~slice79) reduces to slice79 | slice19.
		this.state.slice79 = this.state.slice57 | this.state.slice75;
		this.state.slice133 = this.state.slice79 & ~this.state.slice75;
		this.state.slice159 = this.state.slice19 & ~this.state.slice133;
		this.state.slice35 = this.state.slice19 & ~this.state.slice79;
		this.state.slice35 = this.state.slice79 ^ this.state.slice35;
		this.state.slice85 = this.state.slice57 & this.state.slice75;
		this.state.slice136 = this.state.slice19 & ~this.state.slice85;
		this.state.slice160 = this.state.slice19 & this.state.slice85;
		this.state.slice160 = this.state.slice85 ^ this.state.slice160;
		this.state.slice138 = this.state.slice75 & ~this.state.slice85;
		this.state.slice136 = this.state.slice138 ^ this.state.slice136;
		this.state.slice59 = this.state.slice19 & ~this.state.slice138;
		this.state.slice59 = this.state.slice147 ^ this.state.slice59;
		this.state.slice82 = this.state.slice19 & ~this.state.slice138;
		this.state.slice82 = this.state.slice79 ^ this.state.slice82;
		this.state.slice138 = this.state.slice19 & ~this.state.slice138;
		// slice138 becomes slice154 & ~(slice19 & ~(slice75 & ~slice57)).
		this.state.slice138 = this.state.slice154 & ~this.state.slice138;
		this.state.slice68 = this.state.slice19 & this.state.slice85;
		this.state.slice68 = this.state.slice79 ^ this.state.slice68;
		this.state.slice156 = this.state.slice57 ^ this.state.slice75;
		this.state.slice165 = this.state.slice19 & this.state.slice57;
		this.state.slice165 = this.state.slice147 ^ this.state.slice165;
		this.state.slice25 = this.state.slice25 | this.state.slice42;
		this.state.slice25 = this.state.slice143 ^ this.state.slice25;
		this.state.slice141 = this.state.slice25 ^ this.state.slice141;
		this.state.slice70 = this.state.slice70 & ~this.state.slice42;
		this.state.slice70 = this.state.slice124 & ~this.state.slice70;
		this.state.slice70 = this.state.slice95 ^ this.state.slice70;
		this.state.slice87 = this.state.slice42 | this.state.slice87;
		this.state.slice87 = this.state.slice128 ^ this.state.slice87;
		this.state.slice137 = this.state.slice87 ^ this.state.slice137;
		this.state.slice137 = this.state.slice137 & ~this.state.slice34;
		this.state.slice137 = this.state.slice141 ^ this.state.slice137;
		this.state.slice7 = this.state.slice137 ^ this.state.slice7;
		this.state.slice137 = this.state.slice61 & ~this.state.slice7;
		this.state.slice137 = this.state.slice114 ^ this.state.slice137;
		this.state.slice137 = this.state.slice137 & ~this.state.slice15;
		this.state.slice141 = this.state.slice28 & ~this.state.slice7;
		this.state.slice141 = this.state.slice15 | this.state.slice141;
		this.state.slice58 = this.state.slice58 | this.state.slice7;
		this.state.slice58 = this.state.slice74 ^ this.state.slice58;
		this.state.slice58 = this.state.slice53 & this.state.slice58;
		this.state.slice100 = this.state.slice100 & ~this.state.slice7;
		this.state.slice100 = this.state.slice81 ^ this.state.slice100;
		// slice28 ^ (slice7 & ~slice28) reduces to slice28 | slice7. After the OR with slice15,
		// slice81 = slice15 | slice28 | slice7.
		this.state.slice81 = this.state.slice7 & ~this.state.slice28;
		this.state.slice81 = this.state.slice28 ^ this.state.slice81;
		this.state.slice81 = this.state.slice15 | this.state.slice81;
		this.state.slice127 = this.state.slice127 & ~this.state.slice7;
		this.state.slice127 = this.state.slice37 ^ this.state.slice127;
		this.state.slice127 = this.state.slice127 & this.state.slice53;
		this.state.slice116 = this.state.slice116 | this.state.slice7;
		this.state.slice116 = this.state.slice37 ^ this.state.slice116;
		this.state.slice116 = this.state.slice53 & ~this.state.slice116;
		this.state.slice116 = this.state.slice100 ^ this.state.slice116;
		this.state.slice116 = this.state.slice45 & this.state.slice116;
		this.state.slice100 = this.state.slice118 & ~this.state.slice7;
		this.state.slice100 = this.state.slice100 & this.state.slice53;
		this.state.slice144 = this.state.slice7 | this.state.slice144;
		this.state.slice144 = this.state.slice139 ^ this.state.slice144;
		this.state.slice139 = this.state.slice7 & ~this.state.slice31;
		this.state.slice139 = this.state.slice15 | this.state.slice139;
		this.state.slice102 = this.state.slice7 & this.state.slice102;
		this.state.slice102 = this.state.slice37 ^ this.state.slice102;
		this.state.slice102 = this.state.slice53 & ~this.state.slice102;
		this.state.slice74 = this.state.slice118 & ~this.state.slice7;
		this.state.slice74 = this.state.slice66 ^ this.state.slice74;
		this.state.slice74 = this.state.slice53 & ~this.state.slice74;
		this.state.slice74 = this.state.slice144 ^ this.state.slice74;
		this.state.slice151 = this.state.slice7 & this.state.slice151;
		this.state.slice151 = this.state.slice151 & this.state.slice53;
		this.state.slice144 = this.state.slice103 & ~this.state.slice7;
		this.state.slice144 = this.state.slice144 & ~this.state.slice15;
		this.state.slice94 = this.state.slice94 & ~this.state.slice7;
		this.state.slice100 = this.state.slice94 ^ this.state.slice100;
		this.state.slice100 = this.state.slice45 & ~this.state.slice100;
		this.state.slice100 = this.state.slice74 ^ this.state.slice100;
		this.state.slice2 = this.state.slice100 ^ this.state.slice2;
		// slice71 = slice155 ^ (slice71 | slice7) is added to slice58. Then slice116 adds slice58,
		// and the sum is accumulated into slice16.
		this.state.slice71 = this.state.slice71 | this.state.slice7;
		this.state.slice71 = this.state.slice155 ^ this.state.slice71;
		this.state.slice58 = this.state.slice71 ^ this.state.slice58;
		this.state.slice116 = this.state.slice58 ^ this.state.slice116;
		this.state.slice16 = this.state.slice116 ^ this.state.slice16;
		// slice126 = slice37 ^ (slice7 & ~slice126) joins slice151. slice151, slice102 and
		// slice119 together flow into slice22.
		this.state.slice126 = this.state.slice7 & ~this.state.slice126;
		this.state.slice126 = this.state.slice37 ^ this.state.slice126;
		this.state.slice151 = this.state.slice126 ^ this.state.slice151;
		this.state.slice151 = this.state.slice45 & this.state.slice151;
		// slice118 = slice45 & ~(slice132 ^ (slice53 & ~(slice113 ^ (slice7 | slice118)))).
		// slice104 ^ slice7, plus slice127, is added before the sum goes into slice4.
		this.state.slice118 = this.state.slice7 | this.state.slice118;
		this.state.slice118 = this.state.slice113 ^ this.state.slice118;
		this.state.slice118 = this.state.slice53 & ~this.state.slice118;
		this.state.slice118 = this.state.slice132 ^ this.state.slice118;
		this.state.slice118 = this.state.slice45 & ~this.state.slice118;
		this.state.slice119 = this.state.slice7 & this.state.slice119;
		this.state.slice119 = this.state.slice104 ^ this.state.slice119;
		this.state.slice102 = this.state.slice119 ^ this.state.slice102;
		this.state.slice151 = this.state.slice102 ^ this.state.slice151;
		this.state.slice22 = this.state.slice151 ^ this.state.slice22;
		this.state.slice104 = this.state.slice104 ^ this.state.slice7;
		this.state.slice127 = this.state.slice104 ^ this.state.slice127;
		this.state.slice118 = this.state.slice127 ^ this.state.slice118;
		this.state.slice4 = this.state.slice118 ^ this.state.slice4;
		// slice18, slice140 and slice158 are built from slice42-selected words. slice140 = slice18
		// ^ ((slice158 ^ slice140) | slice34) is accumulated into slice47.
		this.state.slice18 = this.state.slice42 & this.state.slice18;
		this.state.slice18 = this.state.slice50 ^ this.state.slice18;
		this.state.slice18 = this.state.slice124 & this.state.slice18;
		this.state.slice18 = this.state.slice64 ^ this.state.slice18;
		this.state.slice140 = this.state.slice42 & ~this.state.slice140;
		this.state.slice140 = this.state.slice131 ^ this.state.slice140;
		this.state.slice140 = this.state.slice124 & this.state.slice140;
		this.state.slice158 = this.state.slice42 & ~this.state.slice158;
		this.state.slice158 = this.state.slice143 ^ this.state.slice158;
		this.state.slice140 = this.state.slice158 ^ this.state.slice140;
		this.state.slice140 = this.state.slice140 | this.state.slice34;
		this.state.slice140 = this.state.slice18 ^ this.state.slice140;
		this.state.slice47 = this.state.slice140 ^ this.state.slice47;
		// slice47 selects the final forms of four words. slice56 is XORed with slice60, while
		// slice83, slice73 and slice148 are accumulated into slice8, slice124 and slice10.
		this.state.slice56 = this.state.slice47 & this.state.slice56;
		this.state.slice56 = this.state.slice43 ^ this.state.slice56;
		this.state.slice56 = this.state.slice56 ^ this.state.slice60;
		this.state.slice83 = this.state.slice47 & ~this.state.slice83;
		this.state.slice83 = this.state.slice107 ^ this.state.slice83;
		this.state.slice8 = this.state.slice83 ^ this.state.slice8;
		this.state.slice73 = this.state.slice47 & this.state.slice73;
		this.state.slice73 = this.state.slice117 ^ this.state.slice73;
		this.state.slice124 = this.state.slice73 ^ this.state.slice124;
		this.state.slice148 = this.state.slice47 & ~this.state.slice148;
		this.state.slice148 = this.state.slice146 ^ this.state.slice148;
		this.state.slice10 = this.state.slice148 ^ this.state.slice10;
		// slice120 = slice70 ^ (slice34 | (slice111 ^ (slice42 & slice120))) is accumulated into
		// slice21. slice120 and slice70 are then reused with slice84 and slice21.
		this.state.slice120 = this.state.slice42 & this.state.slice120;
		this.state.slice120 = this.state.slice111 ^ this.state.slice120;
		this.state.slice120 = this.state.slice34 | this.state.slice120;
		this.state.slice120 = this.state.slice70 ^ this.state.slice120;
		this.state.slice21 = this.state.slice120 ^ this.state.slice21;
		this.state.slice120 = this.state.slice84 & ~this.state.slice21;
		this.state.slice70 = this.state.slice84 & this.state.slice21;
		this.state.slice70 = this.state.slice21 ^ this.state.slice70;
		this.state.slice70 = this.state.slice29 | this.state.slice70;
		this.state.slice13 = this.state.slice27 ^ this.state.slice13;
		this.state.slice27 = this.state.slice13 & ~this.state.slice3;
		this.state.slice27 = this.state.slice13 ^ this.state.slice27;
		this.state.slice27 = this.state.slice11 | this.state.slice27;
		this.state.slice27 = this.state.slice108 ^ this.state.slice27;
		this.state.slice44 = this.state.slice27 ^ this.state.slice44;
		// slice11 = slice122 ^ slice44. slice13 = slice11 ^ (slice6 | slice11) reduces to slice6 &
		// ~slice11, and is then masked twice with AND-NOTs. Example: slice6=1, slice11=0 gives 1
		// before the masks.
		this.state.slice27 = this.state.slice44 & ~this.state.slice6;
		this.state.slice108 = this.state.slice122 | this.state.slice44;
		this.state.slice11 = this.state.slice122 ^ this.state.slice44;
		this.state.slice13 = this.state.slice6 | this.state.slice11;
		this.state.slice13 = this.state.slice11 ^ this.state.slice13;
		this.state.slice13 = this.state.slice13 & ~this.state.slice60;
		this.state.slice13 = this.state.slice52 & ~this.state.slice13;
		this.state.slice111 = this.state.slice6 | this.state.slice11;
		this.state.slice148 = this.state.slice44 & ~this.state.slice122;
		this.state.slice146 = this.state.slice148 & ~this.state.slice6;
		this.state.slice146 = this.state.slice108 ^ this.state.slice146;
		this.state.slice146 = this.state.slice60 & ~this.state.slice146;
		this.state.slice146 = this.state.slice27 ^ this.state.slice146;
		this.state.slice146 = this.state.slice52 & ~this.state.slice146;
		this.state.slice27 = this.state.slice148 & ~this.state.slice6;
		this.state.slice27 = this.state.slice148 ^ this.state.slice27;
		this.state.slice27 = this.state.slice27 & this.state.slice60;
		this.state.slice73 = this.state.slice122 & ~this.state.slice44;
		this.state.slice117 = this.state.slice73 ^ this.state.slice6;
		this.state.slice83 = this.state.slice6 | this.state.slice73;
		this.state.slice83 = this.state.slice122 ^ this.state.slice83;
		this.state.slice157 = this.state.slice83 ^ this.state.slice157;
		this.state.slice157 = this.state.slice52 & ~this.state.slice157;
		this.state.slice83 = this.state.slice6 | this.state.slice73;
		this.state.slice83 = this.state.slice148 ^ this.state.slice83;
		this.state.slice148 = this.state.slice44 | this.state.slice73;
		this.state.slice107 = this.state.slice148 & ~this.state.slice6;
		this.state.slice107 = this.state.slice44 ^ this.state.slice107;
		this.state.slice107 = this.state.slice60 & ~this.state.slice107;
		this.state.slice107 = this.state.slice117 ^ this.state.slice107;
		this.state.slice146 = this.state.slice107 ^ this.state.slice146;
		this.state.slice111 = this.state.slice148 ^ this.state.slice111;
		this.state.slice148 = this.state.slice60 | this.state.slice111;
		this.state.slice148 = this.state.slice117 ^ this.state.slice148;
		this.state.slice13 = this.state.slice148 ^ this.state.slice13;
		// slice148 = slice73 ^ (slice73 & ~slice6) reduces to slice73 & slice6, which is added
		// into slice98.
		this.state.slice148 = this.state.slice73 & ~this.state.slice6;
		this.state.slice148 = this.state.slice73 ^ this.state.slice148;
		this.state.slice98 = this.state.slice148 ^ this.state.slice98;
		this.state.slice98 = this.state.slice52 & this.state.slice98;
		this.state.slice98 = this.state.slice27 ^ this.state.slice98;
		this.state.slice98 = this.state.slice36 | this.state.slice98;
		this.state.slice27 = this.state.slice6 | this.state.slice73;
		this.state.slice27 = this.state.slice60 | this.state.slice27;
		this.state.slice27 = this.state.slice6 ^ this.state.slice27;
		this.state.slice27 = this.state.slice52 & this.state.slice27;
		this.state.slice148 = this.state.slice6 | this.state.slice73;
		this.state.slice148 = this.state.slice108 ^ this.state.slice148;
		this.state.slice161 = this.state.slice148 ^ this.state.slice161;
		this.state.slice157 = this.state.slice161 ^ this.state.slice157;
		this.state.slice157 = this.state.slice157 & ~this.state.slice36;
		this.state.slice157 = this.state.slice13 ^ this.state.slice157;
		this.state.slice5 = this.state.slice157 ^ this.state.slice5;
		// slice157 = slice5 ^ slice21. slice13 and slice108 both start as slice84 & ~slice157, and
		// slice161 = slice84 & slice157.
		this.state.slice157 = this.state.slice5 ^ this.state.slice21;
		this.state.slice13 = this.state.slice84 & ~this.state.slice157;
		this.state.slice13 = this.state.slice29 | this.state.slice13;
		this.state.slice161 = this.state.slice84 & this.state.slice157;
		this.state.slice108 = this.state.slice84 & ~this.state.slice157;
		this.state.slice117 = this.state.slice84 & ~this.state.slice5;
		this.state.slice107 = this.state.slice5 ^ this.state.slice121;
		this.state.slice107 = this.state.slice154 | this.state.slice107;
		this.state.slice43 = this.state.slice51 ^ this.state.slice5;
		this.state.slice140 = this.state.slice43 & ~this.state.slice154;
		this.state.slice18 = this.state.slice43 ^ this.state.slice121;
		this.state.slice158 = this.state.slice5 & ~this.state.slice21;
		this.state.slice158 = this.state.slice84 & this.state.slice158;
		this.state.slice143 = this.state.slice51 & this.state.slice5;
		this.state.slice131 = this.state.slice121 & this.state.slice143;
		this.state.slice131 = this.state.slice143 ^ this.state.slice131;
		this.state.slice131 = this.state.slice154 | this.state.slice131;
		this.state.slice64 = this.state.slice5 & ~this.state.slice143;
		this.state.slice118 = this.state.slice121 & ~this.state.slice64;
		this.state.slice118 = this.state.slice43 ^ this.state.slice118;
		this.state.slice127 = this.state.slice64 ^ this.state.slice121;
		this.state.slice104 = this.state.slice154 & ~this.state.slice127;
		this.state.slice127 = this.state.slice127 ^ this.state.slice154;
		this.state.slice151 = this.state.slice143 ^ this.state.slice121;
		this.state.slice102 = this.state.slice121 & this.state.slice143;
		this.state.slice102 = this.state.slice102 & ~this.state.slice154;
		this.state.slice119 = this.state.slice121 & ~this.state.slice143;
		this.state.slice132 = this.state.slice121 & ~this.state.slice5;
		this.state.slice132 = this.state.slice43 ^ this.state.slice132;
		this.state.slice132 = this.state.slice132 & this.state.slice154;
		// slice43 = slice5 & slice21. slice113 = slice43 ^ (slice84 & ~slice43) reduces to slice43
		// | slice84. Example: slice43=0, slice84=1 gives 1.
		this.state.slice43 = this.state.slice5 & this.state.slice21;
		this.state.slice113 = this.state.slice84 & ~this.state.slice43;
		this.state.slice113 = this.state.slice43 ^ this.state.slice113;
		this.state.slice117 = this.state.slice43 ^ this.state.slice117;
		this.state.slice117 = this.state.slice117 & ~this.state.slice29;
		this.state.slice108 = this.state.slice43 ^ this.state.slice108;
		this.state.slice108 = this.state.slice29 | this.state.slice108;
		this.state.slice161 = this.state.slice43 ^ this.state.slice161;
		this.state.slice126 = this.state.slice29 & ~this.state.slice161;
		this.state.slice126 = this.state.slice113 ^ this.state.slice126;
		this.state.slice126 = this.state.slice126 & ~this.state.slice37;
		this.state.slice161 = this.state.slice29 & this.state.slice161;
		this.state.slice43 = this.state.slice43 & ~this.state.slice29;
		this.state.slice116 = this.state.slice84 & this.state.slice5;
		this.state.slice116 = this.state.slice157 ^ this.state.slice116;
		this.state.slice117 = this.state.slice116 ^ this.state.slice117;
		this.state.slice126 = this.state.slice117 ^ this.state.slice126;
		this.state.slice117 = this.state.slice5 & ~this.state.slice51;
		this.state.slice116 = this.state.slice117 & this.state.slice154;
		this.state.slice116 = this.state.slice18 ^ this.state.slice116;
		this.state.slice18 = this.state.slice121 & this.state.slice117;
		this.state.slice140 = this.state.slice117 ^ this.state.slice140;
		this.state.slice140 = this.state.slice140 & this.state.slice75;
		this.state.slice119 = this.state.slice117 ^ this.state.slice119;
		this.state.slice119 = this.state.slice119 & this.state.slice154;
		// slice117 and slice157 both start as slice121 & slice5, then take in slice64 and slice143
		// respectively. slice157 then feeds slice132, which is masked by slice75.
		this.state.slice117 = this.state.slice121 & this.state.slice5;
		this.state.slice117 = this.state.slice64 ^ this.state.slice117;
		this.state.slice157 = this.state.slice121 & this.state.slice5;
		this.state.slice157 = this.state.slice143 ^ this.state.slice157;
		this.state.slice132 = this.state.slice157 ^ this.state.slice132;
		this.state.slice132 = this.state.slice75 & ~this.state.slice132;
		// slice157 = slice5 | slice21. slice158 = slice84 & ~(slice157 & ~slice21), where slice157
		// & ~slice21 reduces to slice5 & ~slice21.
		this.state.slice157 = this.state.slice5 | this.state.slice21;
		this.state.slice158 = this.state.slice157 ^ this.state.slice158;
		this.state.slice13 = this.state.slice158 ^ this.state.slice13;
		this.state.slice158 = this.state.slice157 & ~this.state.slice21;
		this.state.slice158 = this.state.slice84 & ~this.state.slice158;
		this.state.slice58 = this.state.slice29 | this.state.slice157;
		this.state.slice58 = this.state.slice113 ^ this.state.slice58;
		this.state.slice58 = this.state.slice58 & ~this.state.slice37;
		this.state.slice157 = this.state.slice84 & this.state.slice157;
		this.state.slice161 = this.state.slice157 ^ this.state.slice161;
		this.state.slice161 = this.state.slice161 | this.state.slice37;
		this.state.slice43 = this.state.slice157 ^ this.state.slice43;
		this.state.slice43 = this.state.slice43 & ~this.state.slice37;
		this.state.slice43 = this.state.slice13 ^ this.state.slice43;
		this.state.slice13 = this.state.slice43 & ~this.state.slice121;
		this.state.slice43 = this.state.slice121 & ~this.state.slice43;
		this.state.slice157 = this.state.slice51 | this.state.slice5;
		this.state.slice113 = this.state.slice157 & ~this.state.slice5;
		this.state.slice99 = this.state.slice113 ^ this.state.slice99;
		this.state.slice99 = this.state.slice154 & ~this.state.slice99;
		this.state.slice99 = this.state.slice117 ^ this.state.slice99;
		this.state.slice99 = this.state.slice75 & ~this.state.slice99;
		this.state.slice117 = this.state.slice121 & ~this.state.slice113;
		this.state.slice117 = this.state.slice143 ^ this.state.slice117;
		this.state.slice117 = this.state.slice154 & ~this.state.slice117;
		this.state.slice71 = this.state.slice154 & ~this.state.slice113;
		this.state.slice155 = this.state.slice75 & ~this.state.slice113;
		this.state.slice155 = this.state.slice127 ^ this.state.slice155;
		this.state.slice18 = this.state.slice157 ^ this.state.slice18;
		this.state.slice71 = this.state.slice18 ^ this.state.slice71;
		this.state.slice18 = this.state.slice121 & this.state.slice157;
		this.state.slice18 = this.state.slice113 ^ this.state.slice18;
		this.state.slice117 = this.state.slice18 ^ this.state.slice117;
		this.state.slice99 = this.state.slice117 ^ this.state.slice99;
		this.state.slice117 = this.state.slice121 & this.state.slice157;
		this.state.slice117 = this.state.slice5 ^ this.state.slice117;
		this.state.slice119 = this.state.slice117 ^ this.state.slice119;
		this.state.slice140 = this.state.slice119 ^ this.state.slice140;
		this.state.slice140 = this.state.slice33 & ~this.state.slice140;
		this.state.slice140 = this.state.slice155 ^ this.state.slice140;
		this.state.slice20 = this.state.slice140 ^ this.state.slice20;
		// slice140 and slice113 both reduce to slice20 & ~slice4, and slice119 and slice127 both
		// to slice4 & ~slice20. Example: slice4=1, slice20=0 gives slice119=1, slice127=1,
		// slice18=1, slice155=1 and slice140=0.
		this.state.slice140 = this.state.slice4 & this.state.slice20;
		this.state.slice140 = this.state.slice20 & ~this.state.slice140;
		this.state.slice155 = this.state.slice4 | this.state.slice20;
		this.state.slice119 = this.state.slice155 & ~this.state.slice20;
		this.state.slice18 = this.state.slice4 ^ this.state.slice20;
		this.state.slice113 = this.state.slice20 & ~this.state.slice4;
		this.state.slice127 = this.state.slice4 & ~this.state.slice20;
		// slice132 = slice99 ^ (slice33 & ~(slice107 ^ slice132)) ^ slice6. It splits into slice99
		// = slice132 & ~slice56 and slice107 = slice132 & slice56.
		this.state.slice107 = this.state.slice117 ^ this.state.slice107;
		this.state.slice132 = this.state.slice107 ^ this.state.slice132;
		this.state.slice132 = this.state.slice33 & ~this.state.slice132;
		this.state.slice132 = this.state.slice99 ^ this.state.slice132;
		this.state.slice132 = this.state.slice132 ^ this.state.slice6;
		this.state.slice99 = this.state.slice132 & ~this.state.slice56;
		this.state.slice107 = this.state.slice132 & this.state.slice56;
		this.state.slice157 = this.state.slice121 & this.state.slice157;
		this.state.slice157 = this.state.slice51 ^ this.state.slice157;
		this.state.slice102 = this.state.slice157 ^ this.state.slice102;
		this.state.slice102 = this.state.slice75 & ~this.state.slice102;
		this.state.slice102 = this.state.slice116 ^ this.state.slice102;
		this.state.slice116 = this.state.slice51 & ~this.state.slice5;
		this.state.slice116 = this.state.slice121 & this.state.slice116;
		this.state.slice116 = this.state.slice5 ^ this.state.slice116;
		this.state.slice116 = this.state.slice154 & this.state.slice116;
		this.state.slice116 = this.state.slice118 ^ this.state.slice116;
		this.state.slice116 = this.state.slice75 & this.state.slice116;
		this.state.slice116 = this.state.slice71 ^ this.state.slice116;
		// slice71 = slice21 & ~slice5 joins slice120 and slice108 to complete slice58. slice108 is
		// then reused, and slice58 = slice126 ^ (slice121 & slice58) is accumulated into slice62.
		this.state.slice71 = this.state.slice21 & ~this.state.slice5;
		this.state.slice120 = this.state.slice71 ^ this.state.slice120;
		this.state.slice108 = this.state.slice120 ^ this.state.slice108;
		this.state.slice58 = this.state.slice108 ^ this.state.slice58;
		this.state.slice108 = this.state.slice58 | this.state.slice121;
		this.state.slice108 = this.state.slice126 ^ this.state.slice108;
		this.state.slice108 = this.state.slice108 ^ this.state.slice52;
		this.state.slice120 = this.state.slice56 & ~this.state.slice108;
		this.state.slice58 = this.state.slice121 & this.state.slice58;
		this.state.slice58 = this.state.slice126 ^ this.state.slice58;
		this.state.slice62 = this.state.slice58 ^ this.state.slice62;
		this.state.slice158 = this.state.slice71 ^ this.state.slice158;
		this.state.slice70 = this.state.slice158 ^ this.state.slice70;
		this.state.slice161 = this.state.slice70 ^ this.state.slice161;
		this.state.slice43 = this.state.slice161 ^ this.state.slice43;
		this.state.slice34 = this.state.slice43 ^ this.state.slice34;
		// slice43, slice158 and slice71 all start as slice10 & ~slice34. slice43 is then masked by
		// slice2.
		this.state.slice43 = this.state.slice10 & ~this.state.slice34;
		this.state.slice43 = this.state.slice43 & this.state.slice2;
		this.state.slice70 = this.state.slice10 & this.state.slice34;
		this.state.slice158 = this.state.slice10 & ~this.state.slice34;
		this.state.slice71 = this.state.slice10 & ~this.state.slice34;
		this.state.slice13 = this.state.slice161 ^ this.state.slice13;
		this.state.slice149 = this.state.slice13 ^ this.state.slice149;
		// slice13 is rebuilt as slice102 ^ (slice33 & (slice131 ^ (slice75 & ~(slice151 ^
		// (slice154 & ~(slice143 ^ (slice121 & ~slice5))))))), then accumulated into slice135.
		this.state.slice13 = this.state.slice121 & ~this.state.slice5;
		this.state.slice13 = this.state.slice143 ^ this.state.slice13;
		this.state.slice13 = this.state.slice154 & ~this.state.slice13;
		this.state.slice13 = this.state.slice151 ^ this.state.slice13;
		this.state.slice13 = this.state.slice75 & ~this.state.slice13;
		this.state.slice13 = this.state.slice131 ^ this.state.slice13;
		this.state.slice13 = this.state.slice33 & this.state.slice13;
		this.state.slice13 = this.state.slice102 ^ this.state.slice13;
		this.state.slice135 = this.state.slice13 ^ this.state.slice135;
		this.state.slice13 = this.state.slice149 | this.state.slice135;
		this.state.slice102 = this.state.slice121 & ~this.state.slice5;
		this.state.slice102 = this.state.slice64 ^ this.state.slice102;
		this.state.slice104 = this.state.slice102 ^ this.state.slice104;
		this.state.slice104 = this.state.slice75 & ~this.state.slice104;
		this.state.slice104 = this.state.slice157 ^ this.state.slice104;
		this.state.slice104 = this.state.slice33 & ~this.state.slice104;
		this.state.slice104 = this.state.slice116 ^ this.state.slice104;
		this.state.slice46 = this.state.slice104 ^ this.state.slice46;
		this.state.slice148 = this.state.slice52 & this.state.slice148;
		this.state.slice73 = this.state.slice6 | this.state.slice73;
		this.state.slice73 = this.state.slice11 ^ this.state.slice73;
		this.state.slice11 = this.state.slice60 & this.state.slice73;
		this.state.slice11 = this.state.slice111 ^ this.state.slice11;
		this.state.slice148 = this.state.slice11 ^ this.state.slice148;
		this.state.slice148 = this.state.slice148 | this.state.slice36;
		this.state.slice148 = this.state.slice146 ^ this.state.slice148;
		this.state.slice115 = this.state.slice148 ^ this.state.slice115;
		// slice148 = slice115 & ~slice96, so slice11 = slice115 & ~slice148 reduces to slice115 &
		// slice96. slice111 and slice104 both start as slice89 | slice11.
		this.state.slice148 = this.state.slice115 & ~this.state.slice96;
		this.state.slice146 = this.state.slice89 | this.state.slice148;
		this.state.slice11 = this.state.slice115 & ~this.state.slice148;
		this.state.slice111 = this.state.slice89 | this.state.slice11;
		this.state.slice104 = this.state.slice89 | this.state.slice11;
		this.state.slice104 = this.state.slice148 ^ this.state.slice104;
		this.state.slice116 = this.state.slice134 & ~this.state.slice104;
		this.state.slice101 = this.state.slice148 ^ this.state.slice101;
		this.state.slice148 = this.state.slice101 & this.state.slice134;
		this.state.slice157 = this.state.slice115 & ~this.state.slice89;
		this.state.slice157 = this.state.slice96 ^ this.state.slice157;
		this.state.slice102 = this.state.slice96 ^ this.state.slice115;
		this.state.slice80 = this.state.slice102 ^ this.state.slice80;
		this.state.slice64 = this.state.slice80 & ~this.state.slice134;
		this.state.slice64 = this.state.slice125 ^ this.state.slice64;
		this.state.slice64 = this.state.slice64 & ~this.state.slice9;
		this.state.slice102 = this.state.slice89 | this.state.slice102;
		this.state.slice116 = this.state.slice102 ^ this.state.slice116;
		this.state.slice125 = this.state.slice115 | this.state.slice96;
		// slice131 = slice96 & ~slice115 feeds slice151, slice143, slice106 and slice111. slice151
		// and slice106 end with & ~slice9, so they are 0 wherever slice9 is 1.
		this.state.slice131 = this.state.slice96 & ~this.state.slice115;
		this.state.slice151 = this.state.slice131 & this.state.slice134;
		this.state.slice151 = this.state.slice96 ^ this.state.slice151;
		this.state.slice151 = this.state.slice151 & ~this.state.slice9;
		this.state.slice143 = this.state.slice131 & ~this.state.slice89;
		this.state.slice143 = this.state.slice134 & ~this.state.slice143;
		this.state.slice143 = this.state.slice80 ^ this.state.slice143;
		this.state.slice48 = this.state.slice143 ^ this.state.slice48;
		this.state.slice106 = this.state.slice131 ^ this.state.slice106;
		this.state.slice106 = this.state.slice134 & ~this.state.slice106;
		this.state.slice106 = this.state.slice67 ^ this.state.slice106;
		this.state.slice106 = this.state.slice106 & ~this.state.slice9;
		this.state.slice111 = this.state.slice131 ^ this.state.slice111;
		this.state.slice67 = this.state.slice89 | this.state.slice131;
		this.state.slice67 = this.state.slice125 ^ this.state.slice67;
		this.state.slice67 = this.state.slice67 & this.state.slice134;
		this.state.slice67 = this.state.slice104 ^ this.state.slice67;
		this.state.slice64 = this.state.slice67 ^ this.state.slice64;
		this.state.slice64 = this.state.slice64 & ~this.state.slice63;
		this.state.slice67 = this.state.slice89 | this.state.slice131;
		this.state.slice67 = this.state.slice134 & ~this.state.slice67;
		this.state.slice67 = this.state.slice111 ^ this.state.slice67;
		this.state.slice131 = this.state.slice115 | this.state.slice131;
		this.state.slice162 = this.state.slice131 ^ this.state.slice162;
		this.state.slice162 = this.state.slice162 & ~this.state.slice134;
		this.state.slice162 = this.state.slice101 ^ this.state.slice162;
		this.state.slice162 = this.state.slice162 & ~this.state.slice9;
		this.state.slice162 = this.state.slice67 ^ this.state.slice162;
		// The final step keeps slice162 only in bits where slice63 is 1. Every field assigned in
		// permute keeps its last value in the shared State.
		this.state.slice162 = this.state.slice63 & this.state.slice162;
	}
}
