/*
 * Runs a fixed straight-line sequence of AND, OR, XOR, AND-NOT and NOT operations over the integer
 * fields of a shared CipherState, so each bit position of those fields is evaluated as an
 * independent copy of the same boolean circuit. The constructor stores the state reference, and
 * each transform call reads and overwrites those fields in place. Many fields serve as both inputs
 * and scratch temporaries, so the exact statement order defines the result. A second call starts
 * from whatever values the previous call left behind.
 */
package app.crypto.bitslice;

/*
 * One step of a bitsliced boolean circuit. Every slice is a field of the shared
 * CipherState; the circuit updates them in place.
 */
final class BitslicedTransform implements Permutation {
  /**
   * Set only by the constructor; every read and write in transform goes through this reference, so
   * any other code holding the same CipherState sees the updated slices as soon as a call returns.
   */
  private CipherState state;

  /**
   * Does no work and no check; a null state is only noticed when transform first dereferences it,
   * as a NullPointerException.
   */
  BitslicedTransform(CipherState state) {
    this.state = state;
  }

  // The byte arrays are not read or written; all work happens on the state slices.
  @Override
  public final void transform(byte[] in, byte[] out) {
    // Since in and out are never dereferenced, either may be null. Fields such as x22, x28, x37,
    // x4, x102, x104, x120, x2, x11, x26, x33, x79, x65 and x162 are only read in this method, so
    // they act as fixed inputs for the whole pass. A bit of this AND is set only where both
    // operands are set; for example 0b1100 & 0b1010 gives 0b1000.
    state.x1 = state.x22 & state.x56;
    state.x1 = state.x119 ^ state.x1;
    state.x1 = state.x37 | state.x1;
    // AND-NOT clears from x1 every bit that is set in x105; with x1 = 0b0110 and x105 = 0b0011 the
    // result is 0b0100. The same x & ~y form recurs throughout the circuit.
    state.x1 = state.x1 & ~state.x105;
    state.x152 = state.x22 & ~state.x4;
    state.x152 = state.x44 ^ state.x152;
    // XOR into an existing field is the accumulation pattern used throughout: x124 keeps its
    // previous value and flips exactly the bits set in x152. The incoming contents of x124
    // therefore matter, and x124 is not just scratch.
    state.x124 = state.x152 ^ state.x124;
    state.x1 = state.x124 ^ state.x1;
    state.x156 = state.x22 & ~state.x156;
    state.x156 = state.x159 ^ state.x156;
    // x118 is folded first and then folded straight into x149, so x149 receives the same term.
    // After that, x118 is free to be reused as a temporary on the next step.
    state.x118 = state.x156 ^ state.x118;
    state.x149 = state.x118 ^ state.x149;
    // x118 is overwritten with a fresh term here, which ends its earlier meaning. Any step that
    // needs the folded x118 must stay above this one.
    state.x118 = state.x22 & ~state.x4;
    state.x118 = state.x56 ^ state.x118;
    state.x86 = state.x118 ^ state.x86;
    state.x127 = state.x86 ^ state.x127;
    // x22 & ~x44 passes through x39 into x54. The updated x54 waits until x29 is known, when it is
    // masked and folded into x41.
    state.x86 = state.x22 & ~state.x44;
    state.x39 = state.x86 ^ state.x39;
    state.x54 = state.x39 ^ state.x54;
    // x119 is replaced by its AND with x22 and consumed into x145. It is then narrowed by x37 and
    // XORed with x61, and the result is held until x29 masks it on its way into x19.
    state.x119 = state.x22 & state.x119;
    state.x119 = state.x155 ^ state.x119;
    state.x145 = state.x119 ^ state.x145;
    state.x119 = state.x37 & state.x119;
    state.x119 = state.x61 ^ state.x119;
    // XOR with x22 inverts x161 wherever x22 is set, and the AND-NOT by x37 then keeps the bits
    // where x37 is set and the inverted value is clear. For example, x161 = 0b01 and x22 = 0b11
    // give 0b10, and with x37 = 0b11 the result is 0b01.
    state.x161 = state.x161 ^ state.x22;
    state.x161 = state.x37 & ~state.x161;
    state.x161 = state.x108 ^ state.x161;
    state.x161 = state.x105 | state.x161;
    state.x161 = state.x145 ^ state.x161;
    // A chain of four XORs carries x103 through x109, x87 and x68 into x5, so the new x5 is the
    // XOR of the incoming values of all five fields. Every step below that reads x5 depends on
    // this chain having run first.
    state.x109 = state.x103 ^ state.x109;
    state.x87 = state.x109 ^ state.x87;
    state.x68 = state.x87 ^ state.x68;
    state.x5 = state.x68 ^ state.x5;
    // With x5 updated, x68, x87, x109, x103, x145, x61, x155 and x108 are rebuilt from x5, x19,
    // x32 and x25. Each of these names had its earlier contents consumed above, so reusing them as
    // temporaries loses nothing.
    state.x68 = state.x19 | state.x5;
    state.x87 = state.x32 | state.x68;
    state.x109 = state.x68 & ~state.x19;
    state.x68 = state.x68 & ~state.x32;
    state.x68 = state.x5 ^ state.x68;
    state.x103 = state.x5 & state.x19;
    state.x145 = state.x32 | state.x103;
    state.x145 = state.x109 ^ state.x145;
    state.x142 = state.x145 ^ state.x142;
    // (x32 | x103) ^ x103 leaves the bits of x32 that are not in x103. For example, x32 = 0b1100
    // and x103 = 0b0110 give 0b1110 ^ 0b0110 = 0b1000, the same as x32 & ~x103.
    state.x109 = state.x32 | state.x103;
    state.x109 = state.x103 ^ state.x109;
    state.x108 = state.x103 & ~state.x32;
    state.x61 = state.x32 | state.x103;
    state.x61 = state.x25 & state.x61;
    // (x103 & ~x32) ^ x103 reduces to x103 & x32, and the next step keeps the bits of x25 that lie
    // outside that overlap.
    state.x155 = state.x103 & ~state.x32;
    state.x155 = state.x103 ^ state.x155;
    state.x155 = state.x25 & ~state.x155;
    // x103 is reused to hold x132 & ~x5. x28 and x102, and later x45, then gate terms built from
    // it into x43, x39, x86, x56, x24, x159 and x152.
    state.x103 = state.x132 & ~state.x5;
    state.x43 = state.x103 ^ state.x43;
    state.x43 = state.x102 | state.x43;
    state.x39 = state.x28 & ~state.x103;
    state.x39 = state.x103 ^ state.x39;
    state.x39 = state.x39 & ~state.x102;
    state.x86 = state.x28 & ~state.x103;
    state.x86 = state.x5 ^ state.x86;
    state.x43 = state.x86 ^ state.x43;
    state.x86 = state.x28 & ~state.x103;
    state.x118 = state.x5 | state.x103;
    state.x56 = state.x118 & ~state.x102;
    // x24 is an accumulated slice that receives x5 | (x132 & ~x5), which is simply x5 | x132,
    // before x118 is narrowed by x28.
    state.x24 = state.x118 ^ state.x24;
    state.x156 = state.x118 ^ state.x28;
    state.x118 = state.x28 & state.x118;
    state.x118 = state.x103 ^ state.x118;
    state.x159 = state.x118 & ~state.x102;
    state.x124 = state.x28 & ~state.x5;
    state.x152 = state.x102 | state.x124;
    state.x152 = state.x156 ^ state.x152;
    state.x152 = state.x45 | state.x152;
    // x156 holds x5 ^ x19 and serves as the base for x46, x143, x87 and x109 below. Each of these
    // combines it with x25 or x32 and is then masked by x70.
    state.x156 = state.x5 ^ state.x19;
    state.x46 = state.x156 & ~state.x32;
    state.x46 = state.x5 ^ state.x46;
    state.x143 = state.x25 & ~state.x156;
    state.x143 = state.x68 ^ state.x143;
    state.x143 = state.x70 & ~state.x143;
    state.x87 = state.x156 ^ state.x87;
    state.x87 = state.x25 & ~state.x87;
    state.x87 = state.x46 ^ state.x87;
    state.x46 = state.x156 & ~state.x32;
    state.x46 = state.x19 ^ state.x46;
    state.x68 = state.x25 & ~state.x46;
    state.x68 = state.x5 ^ state.x68;
    state.x68 = state.x70 & state.x68;
    // x68 is finished by XOR with x142, which was itself accumulated with x145 earlier, so
    // changing that earlier update also changes this value.
    state.x68 = state.x142 ^ state.x68;
    state.x46 = state.x25 & ~state.x46;
    state.x46 = state.x109 ^ state.x46;
    state.x46 = state.x70 & ~state.x46;
    state.x109 = state.x25 & ~state.x156;
    state.x109 = state.x145 ^ state.x109;
    state.x109 = state.x70 & state.x109;
    state.x109 = state.x87 ^ state.x109;
    // Both results come from the same x109. Where x109 is set, x87 is set and the new x109 copies
    // x102. Where x109 is clear, x87 copies x102 and the new x109 is clear.
    state.x87 = state.x102 | state.x109;
    state.x109 = state.x109 & state.x102;
    state.x108 = state.x156 ^ state.x108;
    state.x155 = state.x108 ^ state.x155;
    state.x143 = state.x155 ^ state.x143;
    state.x155 = state.x102 | state.x143;
    state.x155 = state.x68 ^ state.x155;
    // x91 accumulates the term and is XORed at once with x79 into x155. x91 stays updated for the
    // later block driven by x112.
    state.x91 = state.x155 ^ state.x91;
    state.x155 = state.x79 ^ state.x91;
    state.x143 = state.x102 & state.x143;
    state.x143 = state.x68 ^ state.x143;
    // x141 receives the next accumulated term. It then masks updates that run x101 into x36, x6
    // into x70 and x51 into x27, and it feeds x69.
    state.x141 = state.x143 ^ state.x141;
    state.x101 = state.x141 & state.x101;
    state.x101 = state.x111 ^ state.x101;
    state.x36 = state.x101 ^ state.x36;
    // x101 and x111 are overwritten only after the update to x36 has consumed them. They now hold
    // x141 ^ x33 and x141 & x33 as fresh temporaries.
    state.x101 = state.x141 ^ state.x33;
    state.x111 = state.x33 & state.x141;
    state.x6 = state.x141 & ~state.x6;
    state.x6 = state.x148 ^ state.x6;
    // x70 changes here. Later steps that mask with x70 see this new value, not the one used for
    // x143, x68, x46 and x109 above.
    state.x70 = state.x6 ^ state.x70;
    state.x6 = state.x33 & ~state.x141;
    state.x148 = state.x33 & ~state.x141;
    state.x51 = state.x141 & ~state.x51;
    state.x51 = state.x147 ^ state.x51;
    state.x27 = state.x51 ^ state.x27;
    state.x51 = state.x33 & state.x141;
    // This and the next two steps leave x69 as (x69 & ~x141) ^ x147 ^ x132. Nothing touches x69
    // again until x83 is paired with it further down.
    state.x69 = state.x69 & ~state.x141;
    state.x69 = state.x147 ^ state.x69;
    state.x69 = state.x69 ^ state.x132;
    state.x61 = state.x108 ^ state.x61;
    state.x46 = state.x61 ^ state.x46;
    state.x87 = state.x46 ^ state.x87;
    // x29 accumulates the combined term and then masks four updates: x127 into x138 and x149 into
    // x7 by AND, and x54 into x41 and x119 into x19 by AND-NOT.
    state.x29 = state.x87 ^ state.x29;
    state.x127 = state.x29 & state.x127;
    state.x127 = state.x58 ^ state.x127;
    state.x138 = state.x127 ^ state.x138;
    state.x149 = state.x29 & state.x149;
    state.x149 = state.x161 ^ state.x149;
    state.x7 = state.x149 ^ state.x7;
    state.x54 = state.x29 & ~state.x54;
    state.x54 = state.x64 ^ state.x54;
    state.x41 = state.x54 ^ state.x41;
    // Four fields receive the same value, x41 & x27. Each is later combined with a different term
    // (x64, x149, x161 and x54), so they have to stay separate fields.
    state.x54 = state.x41 & state.x27;
    state.x64 = state.x41 & state.x27;
    state.x149 = state.x41 & state.x27;
    state.x161 = state.x41 & state.x27;
    state.x119 = state.x29 & ~state.x119;
    state.x119 = state.x1 ^ state.x119;
    state.x19 = state.x119 ^ state.x19;
    state.x119 = state.x70 | state.x19;
    state.x109 = state.x46 ^ state.x109;
    // x128 accumulates a new term and then selects a run of updates that use x2 as a final AND, OR
    // or AND-NOT mask. For example, x97 is read by the x52 update before it is overwritten, so the
    // order within this run is fixed.
    state.x128 = state.x109 ^ state.x128;
    state.x97 = state.x97 & state.x128;
    state.x97 = state.x146 ^ state.x97;
    state.x52 = state.x52 & state.x128;
    state.x52 = state.x83 ^ state.x52;
    state.x52 = state.x52 & ~state.x2;
    state.x52 = state.x97 ^ state.x52;
    state.x97 = state.x128 & ~state.x67;
    state.x97 = state.x150 ^ state.x97;
    state.x97 = state.x97 | state.x2;
    state.x150 = state.x128 & ~state.x122;
    state.x150 = state.x17 ^ state.x150;
    state.x150 = state.x150 | state.x2;
    state.x80 = state.x128 & ~state.x80;
    state.x80 = state.x122 ^ state.x80;
    state.x80 = state.x2 & state.x80;
    state.x49 = state.x49 & state.x128;
    state.x49 = state.x35 ^ state.x49;
    // x146 becomes x128 | x146 only after its old value has been read into x97 above. Both x97 and
    // x80 then take the new x146 by XOR.
    state.x146 = state.x128 | state.x146;
    state.x146 = state.x67 ^ state.x146;
    state.x97 = state.x146 ^ state.x97;
    state.x80 = state.x146 ^ state.x80;
    state.x88 = state.x88 ^ state.x128;
    state.x150 = state.x88 ^ state.x150;
    state.x144 = state.x128 & state.x144;
    state.x144 = state.x83 ^ state.x144;
    state.x144 = state.x144 | state.x2;
    state.x144 = state.x49 ^ state.x144;
    state.x49 = state.x17 & ~state.x128;
    state.x49 = state.x2 | state.x49;
    state.x83 = state.x128 & ~state.x83;
    state.x83 = state.x81 ^ state.x83;
    state.x49 = state.x83 ^ state.x49;
    state.x83 = state.x128 & ~state.x21;
    state.x83 = state.x62 ^ state.x83;
    state.x83 = state.x83 & ~state.x2;
    state.x17 = state.x17 ^ state.x128;
    state.x83 = state.x17 ^ state.x83;
    state.x116 = state.x128 & ~state.x116;
    state.x116 = state.x136 ^ state.x116;
    state.x116 = state.x2 | state.x116;
    state.x158 = state.x128 & state.x158;
    state.x158 = state.x160 ^ state.x158;
    state.x116 = state.x158 ^ state.x116;
    // x158 and x160 start from the same x28 & ~x5. x160 continues through x103, x102, x81, x45 and
    // x43, while x158 waits to be XORed with x77.
    state.x158 = state.x28 & ~state.x5;
    state.x160 = state.x28 & ~state.x5;
    state.x160 = state.x103 ^ state.x160;
    state.x160 = state.x160 & ~state.x102;
    // x136 = x132 | x5 feeds three identical x28 & ~x136 terms in x17, x62 and x103, which diverge
    // afterwards. x136 is then reused to hold x132 & x5.
    state.x136 = state.x132 | state.x5;
    state.x17 = state.x28 & ~state.x136;
    state.x62 = state.x28 & ~state.x136;
    state.x62 = state.x103 ^ state.x62;
    state.x103 = state.x28 & ~state.x136;
    state.x103 = state.x136 ^ state.x103;
    state.x136 = state.x132 & state.x5;
    state.x81 = state.x5 & ~state.x132;
    state.x160 = state.x81 ^ state.x160;
    state.x160 = state.x45 | state.x160;
    state.x160 = state.x43 ^ state.x160;
    state.x43 = state.x28 & ~state.x81;
    state.x43 = state.x81 ^ state.x43;
    state.x43 = state.x102 & ~state.x43;
    state.x43 = state.x124 ^ state.x43;
    state.x43 = state.x45 | state.x43;
    // x124 reduces to x5 & x132, because x81 already removed the x132 bits from x5. For example,
    // x5 = 0b111 and x132 = 0b101 give x81 = 0b010 and x124 = 0b101.
    state.x124 = state.x5 & ~state.x81;
    state.x88 = state.x102 | state.x124;
    state.x77 = state.x124 ^ state.x77;
    state.x152 = state.x77 ^ state.x152;
    state.x77 = state.x28 & state.x81;
    state.x77 = state.x81 ^ state.x77;
    state.x146 = state.x77 & state.x102;
    state.x146 = state.x124 ^ state.x146;
    state.x146 = state.x45 | state.x146;
    state.x56 = state.x77 ^ state.x56;
    state.x56 = state.x45 | state.x56;
    state.x124 = state.x102 | state.x77;
    state.x124 = state.x118 ^ state.x124;
    state.x146 = state.x124 ^ state.x146;
    state.x88 = state.x77 ^ state.x88;
    state.x88 = state.x88 & ~state.x45;
    // x77 = x132 ^ x5 is not written again until the final step of the method. It is read several
    // times in between, by the x17, x158, x39 and x143 updates.
    state.x77 = state.x132 ^ state.x5;
    state.x86 = state.x77 ^ state.x86;
    state.x86 = state.x86 & ~state.x102;
    state.x86 = state.x103 ^ state.x86;
    state.x88 = state.x86 ^ state.x88;
    state.x88 = state.x104 & ~state.x88;
    state.x88 = state.x146 ^ state.x88;
    // x115 accumulates the result of the x102/x45/x104 block. Together with x9, x22, x29 and x90,
    // it then drives a long run of masks, and x29 and x90 are read with the values they already
    // hold.
    state.x115 = state.x88 ^ state.x115;
    state.x88 = state.x22 & state.x115;
    state.x88 = state.x88 & ~state.x29;
    state.x88 = state.x90 | state.x88;
    // x146 = x9 ^ x115 and x124 = x9 & ~x115 are the two base terms that most of the following
    // x22/x29/x90 combinations branch from.
    state.x146 = state.x9 ^ state.x115;
    state.x86 = state.x22 & state.x146;
    state.x103 = state.x146 ^ state.x22;
    state.x124 = state.x9 & ~state.x115;
    state.x118 = state.x22 & state.x124;
    state.x118 = state.x9 ^ state.x118;
    state.x67 = state.x118 | state.x29;
    state.x67 = state.x9 ^ state.x67;
    state.x67 = state.x90 | state.x67;
    state.x122 = state.x22 & state.x124;
    state.x109 = state.x29 & ~state.x122;
    state.x109 = state.x9 ^ state.x109;
    state.x46 = state.x29 & ~state.x122;
    state.x46 = state.x146 ^ state.x46;
    state.x122 = state.x29 & state.x122;
    state.x122 = state.x22 ^ state.x122;
    state.x122 = state.x122 & ~state.x90;
    state.x122 = state.x46 ^ state.x122;
    state.x46 = state.x22 & ~state.x124;
    state.x46 = state.x115 ^ state.x46;
    state.x1 = state.x22 & ~state.x115;
    state.x1 = state.x115 ^ state.x1;
    state.x127 = state.x1 & ~state.x29;
    state.x127 = state.x22 ^ state.x127;
    state.x127 = state.x90 | state.x127;
    state.x1 = state.x1 & ~state.x29;
    state.x150 = state.x115 & ~state.x150;
    state.x150 = state.x80 ^ state.x150;
    // x32 is updated here, so the x7/x32 terms below and the later x25 block use the new x32. The
    // x5/x19/x32 terms near the top used its earlier value.
    state.x32 = state.x150 ^ state.x32;
    state.x150 = state.x7 ^ state.x32;
    state.x80 = state.x7 & state.x32;
    state.x58 = state.x32 & ~state.x80;
    state.x87 = state.x32 & ~state.x7;
    state.x61 = state.x7 | state.x32;
    // (x7 | x32) & ~x32 reduces to x7 & ~x32, so x108 and x147 start equal. They diverge later,
    // when x147 is folded with x25 and x108 with x40.
    state.x108 = state.x61 & ~state.x32;
    state.x147 = state.x7 & ~state.x32;
    state.x144 = state.x115 & ~state.x144;
    state.x144 = state.x97 ^ state.x144;
    // x75 accumulates here and later serves as the AND or AND-NOT mask for the x34/x41/x27 block
    // and for x98.
    state.x75 = state.x144 ^ state.x75;
    state.x144 = state.x115 & state.x9;
    state.x144 = state.x22 & state.x144;
    state.x144 = state.x124 ^ state.x144;
    state.x144 = state.x29 & state.x144;
    state.x97 = state.x9 | state.x115;
    state.x143 = state.x22 & ~state.x97;
    state.x143 = state.x124 ^ state.x143;
    state.x143 = state.x143 & ~state.x29;
    state.x124 = state.x97 ^ state.x22;
    state.x144 = state.x124 ^ state.x144;
    state.x67 = state.x144 ^ state.x67;
    state.x86 = state.x97 ^ state.x86;
    state.x86 = state.x86 | state.x29;
    state.x86 = state.x118 ^ state.x86;
    state.x52 = state.x115 & ~state.x52;
    state.x52 = state.x116 ^ state.x52;
    state.x57 = state.x52 ^ state.x57;
    state.x52 = state.x22 & ~state.x115;
    state.x52 = state.x29 & ~state.x52;
    state.x116 = state.x22 & state.x115;
    state.x116 = state.x146 ^ state.x116;
    state.x116 = state.x116 | state.x29;
    state.x116 = state.x9 ^ state.x116;
    state.x116 = state.x116 & ~state.x90;
    state.x116 = state.x86 ^ state.x116;
    state.x116 = state.x2 & ~state.x116;
    state.x116 = state.x67 ^ state.x116;
    state.x114 = state.x116 ^ state.x114;
    state.x83 = state.x115 & ~state.x83;
    state.x83 = state.x49 ^ state.x83;
    state.x14 = state.x83 ^ state.x14;
    state.x83 = state.x115 & ~state.x9;
    state.x49 = state.x115 & ~state.x83;
    state.x49 = state.x29 & ~state.x49;
    state.x49 = state.x90 | state.x49;
    state.x49 = state.x109 ^ state.x49;
    state.x49 = state.x2 & ~state.x49;
    state.x1 = state.x83 ^ state.x1;
    state.x1 = state.x90 | state.x1;
    state.x1 = state.x143 ^ state.x1;
    state.x1 = state.x2 & state.x1;
    state.x1 = state.x122 ^ state.x1;
    // x34 accumulates and is then crossed with x27, x41, x7 and x75. The block reads the copies of
    // x41 & x27 saved earlier in x54, x64, x149 and x161, which still equal x41 & x27 because
    // neither field has changed since.
    state.x34 = state.x1 ^ state.x34;
    state.x1 = state.x34 & state.x27;
    state.x122 = state.x41 & state.x1;
    state.x122 = state.x34 ^ state.x122;
    state.x122 = state.x75 & ~state.x122;
    state.x143 = state.x41 & state.x1;
    state.x109 = state.x41 & ~state.x34;
    state.x109 = state.x27 ^ state.x109;
    state.x109 = state.x109 | state.x75;
    state.x116 = state.x34 & state.x7;
    state.x67 = state.x7 & ~state.x116;
    state.x161 = state.x34 ^ state.x161;
    state.x86 = state.x41 & ~state.x34;
    state.x146 = state.x34 & ~state.x7;
    // x144 = x27 ^ x34 is the shared base for x124, x68, x156, x145, x64 and x142. Each takes it
    // with x41 by AND or AND-NOT before x75 masks it.
    state.x144 = state.x27 ^ state.x34;
    state.x124 = state.x41 & ~state.x144;
    state.x124 = state.x27 ^ state.x124;
    state.x124 = state.x75 & state.x124;
    state.x124 = state.x34 ^ state.x124;
    state.x68 = state.x41 & ~state.x144;
    state.x68 = state.x1 ^ state.x68;
    state.x68 = state.x68 & ~state.x75;
    state.x156 = state.x41 & state.x144;
    state.x145 = state.x41 & state.x144;
    state.x64 = state.x144 ^ state.x64;
    state.x64 = state.x64 & ~state.x75;
    state.x142 = state.x41 & ~state.x144;
    state.x151 = state.x34 & state.x14;
    state.x157 = state.x27 | state.x34;
    state.x86 = state.x157 ^ state.x86;
    state.x94 = state.x86 | state.x75;
    state.x94 = state.x145 ^ state.x94;
    state.x122 = state.x86 ^ state.x122;
    state.x157 = state.x41 & ~state.x157;
    state.x157 = state.x1 ^ state.x157;
    state.x64 = state.x157 ^ state.x64;
    state.x157 = state.x75 & state.x157;
    state.x1 = state.x7 & ~state.x34;
    state.x86 = state.x27 & ~state.x34;
    state.x156 = state.x86 ^ state.x156;
    state.x109 = state.x156 ^ state.x109;
    state.x156 = state.x86 | state.x75;
    state.x153 = state.x41 & ~state.x86;
    state.x149 = state.x86 ^ state.x149;
    state.x85 = state.x149 & ~state.x75;
    state.x85 = state.x161 ^ state.x85;
    state.x149 = state.x149 & ~state.x75;
    state.x149 = state.x27 ^ state.x149;
    state.x86 = state.x86 | state.x34;
    state.x140 = state.x41 & state.x86;
    state.x140 = state.x140 & ~state.x75;
    state.x142 = state.x86 ^ state.x142;
    state.x142 = state.x75 & state.x142;
    state.x142 = state.x145 ^ state.x142;
    state.x145 = state.x41 & state.x86;
    state.x145 = state.x86 ^ state.x145;
    state.x145 = state.x145 & ~state.x75;
    state.x145 = state.x161 ^ state.x145;
    // (x34 | x7) & ~x7 reduces to x34 & ~x7, so x86 holds that value when it is ORed with x14 into
    // x96.
    state.x161 = state.x34 | state.x7;
    state.x86 = state.x161 & ~state.x7;
    state.x96 = state.x14 | state.x86;
    state.x133 = state.x34 & ~state.x27;
    state.x143 = state.x133 ^ state.x143;
    state.x157 = state.x143 ^ state.x157;
    state.x143 = state.x143 & ~state.x75;
    state.x143 = state.x34 ^ state.x143;
    state.x153 = state.x133 ^ state.x153;
    state.x156 = state.x153 ^ state.x156;
    state.x153 = state.x41 & state.x133;
    state.x153 = state.x144 ^ state.x153;
    state.x140 = state.x153 ^ state.x140;
    state.x54 = state.x133 ^ state.x54;
    state.x153 = state.x54 & ~state.x75;
    state.x153 = state.x133 ^ state.x153;
    state.x54 = state.x54 & ~state.x75;
    state.x54 = state.x41 ^ state.x54;
    state.x133 = state.x34 ^ state.x7;
    state.x144 = state.x22 & state.x83;
    state.x52 = state.x144 ^ state.x52;
    state.x52 = state.x52 & ~state.x90;
    state.x144 = state.x29 & ~state.x83;
    state.x144 = state.x103 ^ state.x144;
    state.x52 = state.x144 ^ state.x52;
    state.x49 = state.x52 ^ state.x49;
    // x28 is never written in this method, so XORing it into x49 passes its incoming bits straight
    // into the later x45/x49/x5 terms.
    state.x49 = state.x49 ^ state.x28;
    state.x83 = state.x22 & ~state.x83;
    state.x83 = state.x97 ^ state.x83;
    state.x97 = state.x29 & ~state.x83;
    state.x97 = state.x46 ^ state.x97;
    state.x127 = state.x97 ^ state.x127;
    state.x127 = state.x2 & ~state.x127;
    state.x83 = state.x29 & state.x83;
    state.x83 = state.x118 ^ state.x83;
    state.x88 = state.x83 ^ state.x88;
    state.x127 = state.x88 ^ state.x127;
    // x40 accumulates, and x127 and x88 both take x7 & x40. They are folded with different x25
    // terms later, in the x47-masked updates.
    state.x40 = state.x127 ^ state.x40;
    state.x127 = state.x7 & state.x40;
    state.x88 = state.x7 & state.x40;
    state.x108 = state.x40 & ~state.x108;
    state.x17 = state.x77 ^ state.x17;
    state.x159 = state.x17 ^ state.x159;
    state.x158 = state.x77 ^ state.x158;
    state.x39 = state.x158 ^ state.x39;
    state.x43 = state.x39 ^ state.x43;
    state.x39 = state.x28 & ~state.x77;
    state.x39 = state.x132 ^ state.x39;
    state.x39 = state.x39 & ~state.x45;
    state.x39 = state.x62 ^ state.x39;
    state.x39 = state.x104 & ~state.x39;
    state.x39 = state.x43 ^ state.x39;
    // x18 accumulates and drives the next block together with x4, x31, x120 and x11. Here x39 =
    // (x4 | x18) & ~x4 reduces to x18 & ~x4; for example, x4 = 0b10 and x18 = 0b11 give 0b01.
    state.x18 = state.x39 ^ state.x18;
    state.x39 = state.x4 | state.x18;
    state.x39 = state.x39 & ~state.x4;
    state.x43 = state.x31 | state.x39;
    state.x43 = state.x4 ^ state.x43;
    // x62, x132 and x158 all take x31 | x39 and are finished differently: x62 with x39 and x120,
    // x132 with x83, and x158 with x120 and x11.
    state.x62 = state.x31 | state.x39;
    state.x132 = state.x31 | state.x39;
    state.x158 = state.x31 | state.x39;
    state.x17 = state.x4 & ~state.x18;
    state.x17 = state.x17 & ~state.x31;
    state.x17 = state.x39 ^ state.x17;
    state.x17 = state.x120 & ~state.x17;
    state.x39 = state.x18 & state.x4;
    state.x83 = state.x4 & ~state.x39;
    state.x118 = state.x31 | state.x83;
    state.x118 = state.x39 ^ state.x118;
    state.x39 = state.x18 & ~state.x4;
    state.x62 = state.x39 ^ state.x62;
    state.x62 = state.x120 & ~state.x62;
    state.x97 = state.x39 & ~state.x31;
    state.x97 = state.x120 & ~state.x97;
    state.x39 = state.x39 & ~state.x31;
    state.x39 = state.x83 ^ state.x39;
    state.x62 = state.x39 ^ state.x62;
    state.x97 = state.x39 ^ state.x97;
    state.x39 = state.x120 & state.x18;
    state.x83 = state.x18 ^ state.x4;
    state.x132 = state.x83 ^ state.x132;
    state.x39 = state.x132 ^ state.x39;
    state.x132 = state.x120 & state.x83;
    state.x132 = state.x43 ^ state.x132;
    state.x132 = state.x132 & state.x11;
    state.x43 = state.x31 | state.x83;
    state.x43 = state.x18 ^ state.x43;
    state.x17 = state.x43 ^ state.x17;
    state.x132 = state.x17 ^ state.x132;
    // Both results come from the same x132. x17 keeps the bits where x105 is set and x132 is
    // clear, while x132 keeps the bits where x105 is clear.
    state.x17 = state.x105 & ~state.x132;
    state.x132 = state.x132 & ~state.x105;
    state.x43 = state.x31 | state.x83;
    state.x43 = state.x4 ^ state.x43;
    state.x46 = state.x120 & ~state.x43;
    state.x46 = state.x158 ^ state.x46;
    state.x46 = state.x11 & state.x46;
    state.x46 = state.x62 ^ state.x46;
    state.x17 = state.x46 ^ state.x17;
    // x53 accumulates x17 and then selects between pairs of terms prepared in the x34 block. Each
    // update has the form t = x53 op t followed by t ^= partner, so the partner must already be
    // final.
    state.x53 = state.x17 ^ state.x53;
    state.x153 = state.x53 & state.x153;
    state.x153 = state.x143 ^ state.x153;
    state.x122 = state.x53 & state.x122;
    state.x122 = state.x156 ^ state.x122;
    state.x85 = state.x53 & ~state.x85;
    state.x85 = state.x145 ^ state.x85;
    state.x149 = state.x53 & ~state.x149;
    state.x149 = state.x140 ^ state.x149;
    state.x68 = state.x53 & ~state.x68;
    state.x68 = state.x64 ^ state.x68;
    state.x94 = state.x53 & state.x94;
    state.x94 = state.x142 ^ state.x94;
    state.x157 = state.x53 & ~state.x157;
    state.x157 = state.x109 ^ state.x157;
    state.x54 = state.x53 & state.x54;
    state.x54 = state.x124 ^ state.x54;
    state.x132 = state.x46 ^ state.x132;
    // x47 accumulates x132 ^ x46 and is later the AND or AND-NOT mask for the x25/x40 terms folded
    // into x127, x93, x66, x23, x130 and x147.
    state.x47 = state.x132 ^ state.x47;
    state.x43 = state.x120 & ~state.x43;
    state.x43 = state.x4 ^ state.x43;
    state.x43 = state.x11 & ~state.x43;
    state.x43 = state.x39 ^ state.x43;
    state.x83 = state.x120 & state.x83;
    state.x83 = state.x118 ^ state.x83;
    state.x83 = state.x11 & state.x83;
    state.x83 = state.x97 ^ state.x83;
    state.x97 = state.x105 & ~state.x83;
    state.x97 = state.x43 ^ state.x97;
    // x10 accumulates and is paired with x36 and x114 to prepare terms that are completed only
    // after x95 and x99 are known.
    state.x10 = state.x97 ^ state.x10;
    state.x97 = state.x10 & ~state.x36;
    state.x97 = state.x36 ^ state.x97;
    state.x118 = state.x10 & state.x36;
    state.x39 = state.x10 & state.x36;
    state.x39 = state.x36 ^ state.x39;
    state.x132 = state.x39 & ~state.x114;
    state.x132 = state.x118 ^ state.x132;
    state.x39 = state.x39 & ~state.x114;
    state.x118 = state.x10 & ~state.x36;
    state.x83 = state.x83 & ~state.x105;
    state.x83 = state.x43 ^ state.x83;
    // x83 is folded with x104 and then paired with x69 to build x43, x46, x124, x109, x142, x64,
    // x140, x145 and x156, most of them also ORed with x57.
    state.x83 = state.x83 ^ state.x104;
    state.x43 = state.x83 & ~state.x69;
    state.x46 = state.x43 | state.x69;
    state.x124 = state.x83 | state.x69;
    state.x109 = state.x57 | state.x124;
    state.x142 = state.x57 | state.x124;
    state.x64 = state.x83 ^ state.x69;
    state.x140 = state.x69 & state.x83;
    state.x145 = state.x69 & ~state.x83;
    state.x142 = state.x145 ^ state.x142;
    state.x156 = state.x69 & ~state.x145;
    state.x143 = state.x28 & state.x77;
    state.x143 = state.x136 ^ state.x143;
    state.x106 = state.x143 ^ state.x106;
    state.x106 = state.x106 & ~state.x45;
    state.x106 = state.x159 ^ state.x106;
    state.x106 = state.x104 & state.x106;
    state.x106 = state.x160 ^ state.x106;
    // x112 accumulates and becomes the selector for updates to x159, x143, x134, x121, x42, x106,
    // x16, x3, x136 and x139, each of which also reads x26, x31, x33 or x162.
    state.x112 = state.x106 ^ state.x112;
    // x0 is read here before it is overwritten further down, so x106 uses the incoming x0.
    state.x106 = state.x0 ^ state.x112;
    state.x160 = state.x31 | state.x112;
    state.x159 = state.x112 & ~state.x42;
    state.x159 = state.x121 ^ state.x159;
    state.x159 = state.x26 | state.x159;
    state.x143 = state.x89 & ~state.x112;
    state.x143 = state.x162 ^ state.x143;
    state.x143 = state.x26 | state.x143;
    state.x134 = state.x112 & ~state.x134;
    state.x134 = state.x3 ^ state.x134;
    state.x159 = state.x134 ^ state.x159;
    state.x134 = state.x112 & state.x13;
    state.x134 = state.x16 ^ state.x134;
    state.x134 = state.x26 | state.x134;
    state.x134 = state.x106 ^ state.x134;
    state.x121 = state.x112 & ~state.x121;
    state.x121 = state.x42 ^ state.x121;
    state.x121 = state.x26 | state.x121;
    state.x42 = state.x112 & state.x89;
    state.x42 = state.x89 ^ state.x42;
    state.x106 = state.x42 & ~state.x26;
    state.x106 = state.x42 ^ state.x106;
    state.x106 = state.x106 | state.x33;
    state.x42 = state.x112 & ~state.x79;
    state.x16 = state.x91 & state.x42;
    state.x3 = state.x42 ^ state.x91;
    state.x3 = state.x3 & state.x31;
    state.x3 = state.x3 & ~state.x162;
    state.x136 = state.x42 & state.x31;
    state.x139 = state.x112 & ~state.x139;
    state.x139 = state.x117 ^ state.x139;
    state.x15 = state.x139 ^ state.x15;
    state.x106 = state.x15 ^ state.x106;
    // x95 accumulates and is crossed with x36, x10 and x114 to build x139, x117, x118, x62, x158,
    // x52, x103, x97, x8, x71, x154, x144, x137 and x17.
    state.x95 = state.x106 ^ state.x95;
    state.x106 = state.x36 ^ state.x95;
    state.x15 = state.x106 ^ state.x10;
    state.x15 = state.x15 | state.x114;
    state.x139 = state.x10 & ~state.x106;
    state.x117 = state.x10 & ~state.x106;
    state.x117 = state.x106 ^ state.x117;
    state.x117 = state.x117 | state.x114;
    state.x17 = state.x95 & ~state.x36;
    state.x118 = state.x17 ^ state.x118;
    state.x118 = state.x114 & state.x118;
    state.x118 = state.x97 ^ state.x118;
    state.x62 = state.x95 & ~state.x17;
    state.x62 = state.x10 & ~state.x62;
    state.x62 = state.x17 ^ state.x62;
    state.x62 = state.x62 | state.x114;
    state.x158 = state.x10 & state.x17;
    state.x158 = state.x158 & ~state.x114;
    state.x52 = state.x17 & ~state.x114;
    state.x52 = state.x10 ^ state.x52;
    state.x144 = state.x17 ^ state.x10;
    state.x103 = state.x144 | state.x114;
    state.x103 = state.x97 ^ state.x103;
    state.x97 = state.x10 & ~state.x17;
    state.x97 = state.x106 ^ state.x97;
    state.x106 = state.x97 | state.x114;
    state.x97 = state.x97 ^ state.x114;
    state.x8 = state.x36 & ~state.x95;
    state.x139 = state.x8 ^ state.x139;
    state.x39 = state.x139 ^ state.x39;
    state.x139 = state.x95 | state.x8;
    state.x71 = state.x10 & state.x139;
    state.x71 = state.x8 ^ state.x71;
    state.x154 = state.x114 & state.x139;
    state.x154 = state.x144 ^ state.x154;
    state.x144 = state.x10 & state.x139;
    state.x144 = state.x17 ^ state.x144;
    state.x144 = state.x144 ^ state.x114;
    state.x137 = state.x10 & state.x139;
    state.x137 = state.x95 ^ state.x137;
    state.x137 = state.x137 | state.x114;
    state.x8 = state.x10 & state.x8;
    state.x8 = state.x17 ^ state.x8;
    state.x137 = state.x8 ^ state.x137;
    state.x8 = state.x10 & state.x95;
    state.x62 = state.x8 ^ state.x62;
    state.x8 = state.x10 & state.x95;
    state.x17 = state.x36 & state.x95;
    state.x8 = state.x17 ^ state.x8;
    state.x117 = state.x8 ^ state.x117;
    state.x17 = state.x17 ^ state.x10;
    state.x106 = state.x17 ^ state.x106;
    state.x17 = state.x95 | state.x36;
    state.x17 = state.x10 & ~state.x17;
    state.x17 = state.x139 ^ state.x17;
    state.x17 = state.x17 & ~state.x114;
    state.x17 = state.x71 ^ state.x17;
    state.x82 = state.x112 & ~state.x82;
    state.x82 = state.x84 ^ state.x82;
    state.x82 = state.x82 & ~state.x26;
    state.x84 = state.x79 ^ state.x112;
    state.x136 = state.x84 ^ state.x136;
    state.x136 = state.x162 | state.x136;
    state.x71 = state.x91 & state.x112;
    state.x139 = state.x79 & state.x112;
    state.x71 = state.x139 ^ state.x71;
    state.x71 = state.x31 | state.x71;
    state.x8 = state.x91 & ~state.x139;
    state.x8 = state.x139 ^ state.x8;
    state.x8 = state.x8 & ~state.x162;
    state.x131 = state.x91 & ~state.x139;
    state.x131 = state.x42 ^ state.x131;
    state.x131 = state.x131 & ~state.x31;
    state.x113 = state.x91 & ~state.x139;
    state.x113 = state.x112 ^ state.x113;
    state.x131 = state.x113 ^ state.x131;
    state.x3 = state.x131 ^ state.x3;
    state.x3 = state.x120 | state.x3;
    state.x131 = state.x91 & state.x139;
    state.x131 = state.x42 ^ state.x131;
    state.x131 = state.x131 & ~state.x31;
    state.x113 = state.x112 & ~state.x139;
    state.x113 = state.x91 & ~state.x113;
    state.x129 = state.x91 & state.x139;
    state.x129 = state.x31 | state.x129;
    state.x129 = state.x84 ^ state.x129;
    state.x8 = state.x129 ^ state.x8;
    state.x3 = state.x8 ^ state.x3;
    // x99 accumulates and masks terms from both the x83/x69/x57 block and the x10/x36/x114 block.
    // x138 then gates the results before they are folded into x13, x90, x39 and x103.
    state.x99 = state.x3 ^ state.x99;
    state.x46 = state.x99 & state.x46;
    state.x46 = state.x145 ^ state.x46;
    state.x46 = state.x57 | state.x46;
    state.x3 = state.x99 & ~state.x145;
    state.x3 = state.x145 ^ state.x3;
    state.x8 = state.x57 | state.x3;
    state.x129 = state.x99 & ~state.x145;
    state.x84 = state.x99 & state.x145;
    state.x84 = state.x69 ^ state.x84;
    state.x62 = state.x99 & state.x62;
    state.x62 = state.x106 ^ state.x62;
    state.x106 = state.x99 & state.x83;
    state.x106 = state.x64 ^ state.x106;
    state.x125 = state.x57 | state.x106;
    state.x107 = state.x57 | state.x106;
    state.x55 = state.x99 & state.x64;
    state.x109 = state.x55 ^ state.x109;
    state.x55 = state.x99 & state.x43;
    state.x123 = state.x99 & state.x83;
    state.x123 = state.x123 & ~state.x57;
    state.x123 = state.x84 ^ state.x123;
    state.x15 = state.x99 & ~state.x15;
    state.x15 = state.x52 ^ state.x15;
    state.x15 = state.x138 & state.x15;
    state.x43 = state.x43 ^ state.x99;
    state.x43 = state.x57 | state.x43;
    state.x43 = state.x3 ^ state.x43;
    state.x3 = state.x99 & state.x145;
    state.x3 = state.x145 ^ state.x3;
    state.x3 = state.x3 & ~state.x57;
    state.x52 = state.x57 & ~state.x99;
    state.x145 = state.x99 & state.x145;
    state.x145 = state.x83 ^ state.x145;
    state.x145 = state.x57 | state.x145;
    state.x84 = state.x99 & ~state.x83;
    state.x84 = state.x69 ^ state.x84;
    state.x76 = state.x84 & state.x57;
    state.x76 = state.x106 ^ state.x76;
    state.x107 = state.x84 ^ state.x107;
    state.x140 = state.x99 & state.x140;
    state.x140 = state.x124 ^ state.x140;
    state.x125 = state.x140 ^ state.x125;
    state.x140 = state.x99 & ~state.x69;
    state.x140 = state.x83 ^ state.x140;
    state.x145 = state.x140 ^ state.x145;
    state.x137 = state.x99 & ~state.x137;
    state.x137 = state.x17 ^ state.x137;
    state.x140 = state.x99 & ~state.x83;
    state.x140 = state.x124 ^ state.x140;
    state.x158 = state.x99 & ~state.x158;
    state.x158 = state.x97 ^ state.x158;
    state.x15 = state.x158 ^ state.x15;
    state.x13 = state.x15 ^ state.x13;
    state.x15 = state.x99 & ~state.x64;
    state.x15 = state.x156 ^ state.x15;
    state.x15 = state.x57 | state.x15;
    state.x15 = state.x140 ^ state.x15;
    state.x140 = state.x99 & state.x83;
    state.x140 = state.x83 ^ state.x140;
    state.x8 = state.x140 ^ state.x8;
    state.x144 = state.x144 | state.x99;
    state.x144 = state.x17 ^ state.x144;
    state.x117 = state.x99 & ~state.x117;
    state.x117 = state.x118 ^ state.x117;
    state.x117 = state.x117 & state.x138;
    state.x117 = state.x62 ^ state.x117;
    state.x90 = state.x117 ^ state.x90;
    state.x39 = state.x99 & state.x39;
    state.x39 = state.x132 ^ state.x39;
    state.x39 = state.x138 & ~state.x39;
    state.x39 = state.x137 ^ state.x39;
    // x39 is folded with x65, and x137 receives its complement. Neither is written again, so after
    // the call x137 and x39 differ in every bit.
    state.x39 = state.x39 ^ state.x65;
    state.x137 = ~state.x39;
    state.x103 = state.x99 & ~state.x103;
    state.x103 = state.x154 ^ state.x103;
    state.x103 = state.x138 & ~state.x103;
    state.x103 = state.x144 ^ state.x103;
    // Likewise x103 is folded with x31 and its complement is kept in x144. Neither is written
    // afterwards, so the pair ends the call as exact opposites.
    state.x103 = state.x103 ^ state.x31;
    state.x144 = ~state.x103;
    state.x64 = state.x64 ^ state.x99;
    state.x46 = state.x64 ^ state.x46;
    state.x126 = state.x112 & state.x126;
    state.x126 = state.x162 ^ state.x126;
    state.x121 = state.x126 ^ state.x121;
    state.x121 = state.x33 | state.x121;
    state.x126 = state.x91 & state.x112;
    state.x126 = state.x112 ^ state.x126;
    state.x126 = state.x126 & ~state.x31;
    state.x126 = state.x79 ^ state.x126;
    state.x126 = state.x162 | state.x126;
    state.x64 = state.x91 & ~state.x112;
    state.x64 = state.x64 & ~state.x31;
    state.x0 = state.x112 & ~state.x0;
    state.x0 = state.x23 ^ state.x0;
    state.x143 = state.x0 ^ state.x143;
    state.x121 = state.x143 ^ state.x121;
    // x45 accumulates, and x121 and x143 both start as x45 & ~x49 before being finished with
    // different terms.
    state.x45 = state.x121 ^ state.x45;
    state.x121 = state.x45 & ~state.x49;
    state.x143 = state.x45 & ~state.x49;
    state.x63 = state.x112 & ~state.x63;
    state.x63 = state.x89 ^ state.x63;
    state.x63 = state.x63 & ~state.x26;
    state.x110 = state.x112 & ~state.x110;
    state.x110 = state.x50 ^ state.x110;
    state.x82 = state.x110 ^ state.x82;
    state.x82 = state.x82 & ~state.x33;
    state.x82 = state.x159 ^ state.x82;
    // x48 accumulates and selects between the pairs left by the x53 updates, producing x105, x54,
    // x72 and x9. The first three are also stored complemented in x149, x68 and x153, and none of
    // the six is written afterwards.
    state.x48 = state.x82 ^ state.x48;
    state.x149 = state.x48 & ~state.x149;
    state.x149 = state.x157 ^ state.x149;
    state.x105 = state.x149 ^ state.x105;
    state.x149 = ~state.x105;
    state.x54 = state.x48 & state.x54;
    state.x54 = state.x68 ^ state.x54;
    state.x54 = state.x54 ^ state.x162;
    state.x68 = ~state.x54;
    state.x153 = state.x48 & ~state.x153;
    state.x153 = state.x94 ^ state.x153;
    state.x72 = state.x153 ^ state.x72;
    state.x153 = ~state.x72;
    state.x85 = state.x48 & state.x85;
    state.x85 = state.x122 ^ state.x85;
    state.x9 = state.x85 ^ state.x9;
    // x85 = x112 ^ x91 is folded into x71, and x85 is then reused as x79 | x112 for the x139, x122
    // and x16 terms.
    state.x85 = state.x112 ^ state.x91;
    state.x71 = state.x85 ^ state.x71;
    state.x85 = state.x79 | state.x112;
    state.x122 = state.x91 & ~state.x85;
    state.x122 = state.x139 ^ state.x122;
    state.x139 = state.x91 & state.x85;
    state.x139 = state.x85 ^ state.x139;
    state.x139 = state.x31 | state.x139;
    state.x139 = state.x122 ^ state.x139;
    state.x16 = state.x85 ^ state.x16;
    state.x16 = state.x16 & ~state.x162;
    state.x16 = state.x139 ^ state.x16;
    state.x139 = state.x91 & ~state.x85;
    state.x139 = state.x79 ^ state.x139;
    state.x139 = state.x139 & ~state.x31;
    state.x139 = state.x155 ^ state.x139;
    state.x136 = state.x139 ^ state.x136;
    state.x139 = state.x91 & ~state.x85;
    state.x139 = state.x42 ^ state.x139;
    state.x139 = state.x139 & state.x31;
    state.x139 = state.x79 ^ state.x139;
    state.x126 = state.x139 ^ state.x126;
    state.x126 = state.x126 | state.x120;
    state.x126 = state.x16 ^ state.x126;
    // x5 is updated a second time, and the block below recomputes x5/x19/x70/x45/x49 combinations
    // from it. These differ from the terms near the top, which used the earlier x5.
    state.x5 = state.x126 ^ state.x5;
    state.x126 = state.x5 & ~state.x70;
    state.x16 = state.x5 & ~state.x49;
    // Since x16 = x5 & ~x49, x5 & ~x16 reduces to x5 & x49. For example, x5 = 0b11 and x49 = 0b01
    // give x16 = 0b10 and a result of 0b01.
    state.x139 = state.x5 & ~state.x16;
    state.x139 = state.x45 & ~state.x139;
    state.x143 = state.x16 ^ state.x143;
    state.x42 = state.x16 ^ state.x45;
    state.x155 = state.x45 & state.x16;
    state.x122 = state.x45 & state.x16;
    state.x94 = state.x5 & ~state.x70;
    state.x94 = state.x19 ^ state.x94;
    state.x157 = state.x5 & ~state.x19;
    state.x82 = state.x5 ^ state.x19;
    state.x159 = state.x70 | state.x82;
    state.x110 = state.x82 & ~state.x70;
    state.x50 = state.x70 | state.x82;
    state.x89 = state.x82 & ~state.x70;
    state.x0 = state.x45 & state.x5;
    state.x154 = state.x45 & ~state.x5;
    state.x132 = state.x70 | state.x5;
    state.x132 = state.x82 ^ state.x132;
    state.x82 = state.x19 | state.x5;
    state.x117 = state.x70 | state.x82;
    state.x82 = state.x82 & ~state.x19;
    state.x62 = state.x70 | state.x82;
    state.x117 = state.x82 ^ state.x117;
    state.x82 = state.x45 & state.x5;
    state.x118 = state.x45 & ~state.x5;
    state.x17 = state.x49 | state.x5;
    state.x140 = state.x17 ^ state.x45;
    state.x156 = state.x45 & ~state.x17;
    state.x156 = state.x49 ^ state.x156;
    state.x158 = state.x45 & ~state.x17;
    state.x121 = state.x17 ^ state.x121;
    state.x121 = state.x83 & ~state.x121;
    state.x17 = state.x45 & ~state.x5;
    state.x17 = state.x16 ^ state.x17;
    state.x97 = state.x5 & state.x19;
    state.x124 = state.x19 & ~state.x97;
    state.x159 = state.x124 ^ state.x159;
    state.x89 = state.x124 ^ state.x89;
    state.x84 = state.x70 | state.x124;
    state.x84 = state.x124 ^ state.x84;
    state.x119 = state.x97 ^ state.x119;
    state.x97 = state.x49 & ~state.x5;
    state.x124 = state.x45 & ~state.x97;
    state.x139 = state.x97 ^ state.x139;
    state.x82 = state.x97 ^ state.x82;
    state.x122 = state.x97 ^ state.x122;
    state.x106 = state.x97 | state.x5;
    state.x155 = state.x106 ^ state.x155;
    state.x124 = state.x106 ^ state.x124;
    state.x124 = state.x83 & state.x124;
    state.x106 = state.x45 & ~state.x97;
    state.x106 = state.x97 ^ state.x106;
    state.x60 = state.x45 & state.x97;
    state.x60 = state.x16 ^ state.x60;
    state.x118 = state.x97 ^ state.x118;
    state.x135 = state.x97 ^ state.x45;
    state.x74 = state.x45 & state.x5;
    state.x74 = state.x49 ^ state.x74;
    state.x73 = state.x49 ^ state.x5;
    state.x38 = state.x45 & state.x73;
    state.x38 = state.x49 ^ state.x38;
    state.x78 = state.x73 ^ state.x45;
    state.x154 = state.x73 ^ state.x154;
    state.x73 = state.x19 & ~state.x5;
    state.x126 = state.x73 ^ state.x126;
    state.x59 = state.x5 ^ state.x70;
    state.x85 = state.x85 & ~state.x112;
    state.x31 = state.x31 | state.x85;
    state.x31 = state.x113 ^ state.x31;
    state.x31 = state.x31 & ~state.x162;
    state.x113 = state.x91 & ~state.x112;
    state.x113 = state.x112 ^ state.x113;
    state.x131 = state.x113 ^ state.x131;
    state.x31 = state.x131 ^ state.x31;
    state.x31 = state.x31 & ~state.x120;
    state.x31 = state.x136 ^ state.x31;
    // x98 accumulates, and x31 is reused as a temporary only after its last read in the x98 term.
    // x131 and x100 both hold x98 | x75.
    state.x98 = state.x31 ^ state.x98;
    state.x31 = state.x75 & ~state.x98;
    state.x136 = state.x75 ^ state.x98;
    state.x131 = state.x98 | state.x75;
    state.x113 = state.x75 & ~state.x98;
    state.x100 = state.x98 | state.x75;
    state.x92 = state.x75 & ~state.x98;
    state.x30 = state.x75 & ~state.x98;
    // (x75 & ~x98) ^ x75 reduces to x75 & x98. After the x95 mask, that value is removed from x114
    // to form x30.
    state.x30 = state.x75 ^ state.x30;
    state.x30 = state.x30 & state.x95;
    state.x30 = state.x114 & ~state.x30;
    state.x66 = state.x112 & ~state.x66;
    state.x66 = state.x23 ^ state.x66;
    state.x63 = state.x66 ^ state.x63;
    state.x63 = state.x63 | state.x33;
    state.x63 = state.x134 ^ state.x63;
    // x25 accumulates and, with x32, x40, x47, x61, x7 and x87, builds the terms folded into x127,
    // x93, x66, x130, x23, x110, x147 and others.
    state.x25 = state.x63 ^ state.x25;
    state.x63 = state.x61 & ~state.x25;
    state.x63 = state.x32 ^ state.x63;
    state.x63 = state.x40 | state.x63;
    state.x134 = state.x147 & ~state.x25;
    state.x134 = state.x147 ^ state.x134;
    state.x66 = state.x134 & ~state.x40;
    state.x157 = state.x157 & state.x25;
    state.x157 = state.x84 ^ state.x157;
    state.x157 = state.x32 & state.x157;
    state.x23 = state.x25 | state.x61;
    state.x23 = state.x7 ^ state.x23;
    state.x23 = state.x40 & ~state.x23;
    state.x110 = state.x25 & ~state.x110;
    state.x110 = state.x117 ^ state.x110;
    state.x117 = state.x87 & ~state.x25;
    state.x130 = state.x25 | state.x32;
    state.x130 = state.x32 ^ state.x130;
    state.x66 = state.x130 ^ state.x66;
    state.x127 = state.x130 ^ state.x127;
    state.x127 = state.x47 & ~state.x127;
    state.x127 = state.x66 ^ state.x127;
    state.x130 = state.x130 & ~state.x40;
    state.x66 = state.x25 | state.x7;
    state.x93 = state.x40 & ~state.x66;
    state.x93 = state.x87 ^ state.x93;
    state.x93 = state.x47 & state.x93;
    state.x12 = state.x40 & ~state.x66;
    state.x12 = state.x117 ^ state.x12;
    state.x93 = state.x12 ^ state.x93;
    state.x66 = state.x40 & ~state.x66;
    state.x66 = state.x32 ^ state.x66;
    state.x66 = state.x47 & ~state.x66;
    state.x58 = state.x25 | state.x58;
    state.x58 = state.x61 ^ state.x58;
    state.x108 = state.x58 ^ state.x108;
    state.x66 = state.x108 ^ state.x66;
    state.x108 = state.x150 ^ state.x25;
    state.x130 = state.x108 ^ state.x130;
    state.x159 = state.x159 & ~state.x25;
    state.x159 = state.x84 ^ state.x159;
    state.x159 = state.x32 & ~state.x159;
    state.x84 = state.x80 & ~state.x25;
    state.x84 = state.x147 ^ state.x84;
    state.x88 = state.x84 ^ state.x88;
    state.x88 = state.x47 & state.x88;
    state.x63 = state.x84 ^ state.x63;
    state.x80 = state.x80 & ~state.x25;
    state.x80 = state.x40 & ~state.x80;
    state.x80 = state.x108 ^ state.x80;
    state.x94 = state.x25 & state.x94;
    state.x94 = state.x59 ^ state.x94;
    state.x59 = state.x40 | state.x25;
    state.x88 = state.x59 ^ state.x88;
    state.x50 = state.x25 | state.x50;
    state.x50 = state.x73 ^ state.x50;
    state.x50 = state.x32 & state.x50;
    state.x50 = state.x94 ^ state.x50;
    state.x73 = state.x25 & state.x73;
    state.x73 = state.x62 ^ state.x73;
    state.x73 = state.x32 & ~state.x73;
    state.x73 = state.x110 ^ state.x73;
    state.x110 = state.x147 & ~state.x25;
    state.x110 = state.x150 ^ state.x110;
    state.x110 = state.x110 & ~state.x40;
    state.x110 = state.x134 ^ state.x110;
    state.x110 = state.x47 & ~state.x110;
    state.x126 = state.x25 & state.x126;
    state.x126 = state.x132 ^ state.x126;
    state.x159 = state.x126 ^ state.x159;
    state.x89 = state.x25 & ~state.x89;
    state.x89 = state.x119 ^ state.x89;
    state.x157 = state.x89 ^ state.x157;
    state.x89 = state.x61 & ~state.x25;
    state.x89 = state.x87 ^ state.x89;
    state.x89 = state.x89 & ~state.x40;
    state.x89 = state.x108 ^ state.x89;
    state.x110 = state.x89 ^ state.x110;
    state.x150 = state.x25 | state.x150;
    state.x150 = state.x61 ^ state.x150;
    state.x23 = state.x150 ^ state.x23;
    state.x23 = state.x47 & ~state.x23;
    state.x23 = state.x130 ^ state.x23;
    state.x130 = state.x7 & ~state.x25;
    state.x130 = state.x7 ^ state.x130;
    state.x130 = state.x130 & ~state.x40;
    state.x130 = state.x25 ^ state.x130;
    state.x130 = state.x47 & state.x130;
    state.x130 = state.x63 ^ state.x130;
    // x147 is read by x134 and x110 above before this update replaces it with the final x47-masked
    // term.
    state.x147 = state.x147 & ~state.x25;
    state.x147 = state.x147 & state.x40;
    state.x147 = state.x47 & ~state.x147;
    state.x147 = state.x80 ^ state.x147;
    // x80 is reused as x91 & x79 & ~x112, after its last read in the x147 term above.
    state.x80 = state.x79 & ~state.x112;
    state.x80 = state.x91 & state.x80;
    state.x160 = state.x80 ^ state.x160;
    state.x160 = state.x162 | state.x160;
    state.x160 = state.x85 ^ state.x160;
    state.x160 = state.x160 & ~state.x120;
    state.x64 = state.x80 ^ state.x64;
    state.x64 = state.x162 | state.x64;
    state.x64 = state.x71 ^ state.x64;
    state.x160 = state.x64 ^ state.x160;
    // x20 accumulates the last combined term of the circuit.
    state.x20 = state.x160 ^ state.x20;
    // x77 is written after its last read. It leaves the call as x28 & ~(x132 ^ x5), taken from the
    // x77 value set earlier.
    state.x77 = state.x28 & ~state.x77;
  }
}
