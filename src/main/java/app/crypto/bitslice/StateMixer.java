/*
 * Runs a fixed network of bitwise AND, OR, XOR and NOT steps over the integer word fields of the
 * State object given at construction, so each bit position of the words is computed apart from
 * every other. permute ignores its two byte arrays and returns nothing; its whole effect is the
 * rewrite of the shared State fields. The steps must run in order from top to bottom, because many
 * words serve first as inputs, then as scratch, then as results. At intervals a computed value is
 * XORed into a state word, and that updated word then drives the steps that follow, so the method
 * reads as a chain of blocks, each feeding the next. Any other holder of the same State sees the
 * changes.
 */
package app.crypto.bitslice;

/**
 * Package-private and final, so only code in this package can build it and nothing can subclass
 * it; its permute step is bound to the one State passed to the constructor.
 */
final class StateMixer implements Permutable {

    /**
     * The State whose word fields every permute call reads and overwrites. Only the reference is
     * stored, so the changes are made to the caller's object. Two calls on one State must not
     * overlap, because each step reads words that the steps before it have just written.
     */
    private State state;

    /**
     * No null check is made here; a null State is accepted and only fails with a
     * NullPointerException on the first field access inside permute.
     */
    StateMixer(final State state) {
        this.state = state;
    }

    // One fixed bitsliced boolean round over the shared state words; both arrays are unused.
    @Override
    public final void permute(final byte[] origin, final byte[] output) {
        // w2 and w3 are only read in this method, never assigned, so w1, w4, w5 and w6 keep
        // meaning until they are reassigned; w1 is read much later against w80. Example in the low
        // four bits with w2=1100 and w3=1010: w1=1000, w4=0010, w5=w3&~w4=1000, w6=1110.
        this.state.w1 = this.state.w2 & this.state.w3;
        this.state.w4 = this.state.w3 & ~this.state.w2;
        this.state.w5 = this.state.w3 & ~this.state.w4;
        this.state.w6 = this.state.w2 | this.state.w3;
        // A running XOR chain starts here: w7 absorbs w8, then w9 absorbs the new w7 and w10
        // absorbs the new w9, so w10 ends as the XOR of the original w7, w8, w9 and w10. Each line
        // must follow the one before it because it reads the value that line just wrote.
        this.state.w7 = this.state.w7 ^ this.state.w8;
        this.state.w9 = this.state.w7 ^ this.state.w9;
        this.state.w10 = this.state.w9 ^ this.state.w10;
        // w10 is cleared where w11 is set and then XORed with w12. Example with w10=1011, w11=0110
        // and w12=0101: 1011&1001=1001, then 1001^0101=1100, which the next step XORs into w13.
        this.state.w10 = this.state.w10 & ~this.state.w11;
        this.state.w10 = this.state.w12 ^ this.state.w10;
        this.state.w13 = this.state.w10 ^ this.state.w13;
        // A second prefix XOR: w14, w15, w16 and w17 each absorb the value written just before
        // them, so w17 ends as the XOR of the new w7 with the original w14 through w17. w13 and
        // w17 keep these values for the rest of the call and are paired with w47 once w47 is
        // updated.
        this.state.w14 = this.state.w7 ^ this.state.w14;
        this.state.w15 = this.state.w14 ^ this.state.w15;
        this.state.w16 = this.state.w15 ^ this.state.w16;
        this.state.w17 = this.state.w16 ^ this.state.w17;
        // w16 is overwritten only after the previous step has read it into w17; swapping the two
        // lines would feed this masked value into w17 in place of the XOR chain value.
        this.state.w16 = this.state.w17 & ~this.state.w18;
        // w20 acts as a per-bit selector in this block. Where a bit of w20 is 0, w20&~w19 is 0 and
        // the next step leaves w19 equal to w21 in that bit; where it is 1, the complement of the
        // old w19 is XORed with w21.
        this.state.w19 = this.state.w20 & ~this.state.w19;
        this.state.w19 = this.state.w21 ^ this.state.w19;
        // w21 is rewritten only after the step above has consumed its old value; the result is
        // ANDed with w24, so bits where w24 is 0 come out as 0.
        this.state.w21 = this.state.w22 & ~this.state.w20;
        this.state.w21 = this.state.w23 ^ this.state.w21;
        this.state.w21 = this.state.w24 & this.state.w21;
        this.state.w25 = this.state.w20 & ~this.state.w25;
        this.state.w25 = this.state.w26 ^ this.state.w25;
        // The same selector shape repeats for w23, w28 and w31: an AND or AND-NOT with w20, an XOR
        // with a paired input, and for w23 an AND with w24 that zeroes the bits outside w24.
        this.state.w23 = this.state.w20 & this.state.w23;
        this.state.w23 = this.state.w27 ^ this.state.w23;
        this.state.w23 = this.state.w24 & this.state.w23;
        this.state.w28 = this.state.w20 & this.state.w28;
        this.state.w28 = this.state.w29 ^ this.state.w28;
        this.state.w23 = this.state.w28 ^ this.state.w23;
        // Both the OR and the AND of w30 with the new w23 are kept. w28 must be taken first
        // because the following step overwrites w23 with the AND. Example with w30=1100 and
        // w23=1010: w28=1110 and w23=1000.
        this.state.w28 = this.state.w30 | this.state.w23;
        this.state.w23 = this.state.w30 & this.state.w23;
        this.state.w31 = this.state.w20 & ~this.state.w31;
        this.state.w31 = this.state.w32 ^ this.state.w31;
        this.state.w21 = this.state.w31 ^ this.state.w21;
        // w31 is rebuilt from w33 and w34 under the w20 selector, complemented and ANDed with w24,
        // then XORed with the w19 from the start of the block; w19 is then recomputed from w21 and
        // this w31 and folded into w35.
        this.state.w31 = this.state.w20 & ~this.state.w33;
        this.state.w31 = this.state.w34 ^ this.state.w31;
        this.state.w31 = this.state.w24 & ~this.state.w31;
        this.state.w31 = this.state.w19 ^ this.state.w31;
        this.state.w19 = this.state.w31 & ~this.state.w30;
        this.state.w19 = this.state.w21 ^ this.state.w19;
        // w35 absorbs the block's result by XOR. From here on the new w35, together with w11, w37,
        // w38 and w40, drives the next block, which ends by XORing its result into w47.
        this.state.w35 = this.state.w19 ^ this.state.w35;
        // w19 is reused three times as scratch for w35 combined with w11: first the XOR, which
        // goes into w36, then the OR, and later w35&~w11. Each reuse must follow the reads of the
        // previous value.
        this.state.w19 = this.state.w35 ^ this.state.w11;
        this.state.w36 = this.state.w19 ^ this.state.w36;
        this.state.w19 = this.state.w35 | this.state.w11;
        // Over three steps w34 becomes w39^(w38&~(w37&~w19)); with w19=w35|w11, the inner term is
        // w37 only in the bits where neither w35 nor w11 is set.
        this.state.w34 = this.state.w37 & ~this.state.w19;
        this.state.w34 = this.state.w38 & ~this.state.w34;
        this.state.w34 = this.state.w39 ^ this.state.w34;
        this.state.w32 = this.state.w35 ^ this.state.w37;
        // w29 holds w11&~w35 and feeds several derived words: its AND with w40 outside w38, its
        // XOR into w41, and two ANDs with w37 that keep w37&w29 and w37&~w29 in separate words.
        this.state.w29 = this.state.w11 & ~this.state.w35;
        this.state.w27 = this.state.w29 & ~this.state.w38;
        this.state.w27 = this.state.w40 & this.state.w27;
        this.state.w41 = this.state.w29 ^ this.state.w41;
        this.state.w26 = this.state.w37 & this.state.w29;
        this.state.w15 = this.state.w37 & ~this.state.w29;
        this.state.w42 = this.state.w15 ^ this.state.w42;
        this.state.w42 = this.state.w40 & ~this.state.w42;
        this.state.w42 = this.state.w34 ^ this.state.w42;
        // w34 and w29 both take w37&w29, the value w26 already holds; w29 is read on the right of
        // both steps before it is overwritten, so both get the AND with the w29 built from w11 and
        // w35.
        this.state.w34 = this.state.w37 & this.state.w29;
        this.state.w29 = this.state.w37 & this.state.w29;
        // w15 becomes w35&w11 and is narrowed to w37&w15 twice, once into w14 and once in place.
        // Each branch is then XORed with w19 or w35, widened with OR by w38 and XORed with w39 or
        // w43.
        this.state.w15 = this.state.w35 & this.state.w11;
        this.state.w34 = this.state.w15 ^ this.state.w34;
        this.state.w34 = this.state.w34 & ~this.state.w38;
        this.state.w14 = this.state.w37 & this.state.w15;
        this.state.w14 = this.state.w19 ^ this.state.w14;
        this.state.w14 = this.state.w38 | this.state.w14;
        this.state.w14 = this.state.w39 ^ this.state.w14;
        this.state.w15 = this.state.w37 & this.state.w15;
        this.state.w15 = this.state.w35 ^ this.state.w15;
        this.state.w15 = this.state.w38 | this.state.w15;
        this.state.w15 = this.state.w43 ^ this.state.w15;
        // The masked result stays in w15 until the step that XORs it with w14 after w14 is rebuilt
        // from w7 and w32.
        this.state.w15 = this.state.w40 & ~this.state.w15;
        // w44 absorbs w35 and is then reused: w43 and w39 both take w44&~w38, w43 is further ANDed
        // with w40, and w39 is later overwritten from w26.
        this.state.w44 = this.state.w35 ^ this.state.w44;
        this.state.w43 = this.state.w44 & ~this.state.w38;
        this.state.w43 = this.state.w40 & this.state.w43;
        this.state.w39 = this.state.w44 & ~this.state.w38;
        // w19 now holds w35&~w11, and w7 the OR of w11 with it, which equals w35|w11. Example with
        // w35=1100 and w11=1010: w19=0100 and w7=1110.
        this.state.w19 = this.state.w35 & ~this.state.w11;
        this.state.w7 = this.state.w11 | this.state.w19;
        this.state.w26 = this.state.w7 ^ this.state.w26;
        this.state.w39 = this.state.w26 ^ this.state.w39;
        this.state.w39 = this.state.w40 & this.state.w39;
        this.state.w39 = this.state.w14 ^ this.state.w39;
        this.state.w14 = this.state.w7 & ~this.state.w38;
        this.state.w14 = this.state.w32 ^ this.state.w14;
        this.state.w15 = this.state.w14 ^ this.state.w15;
        // w45 absorbs w7 and, after masking by w40 and an XOR with w41, is complemented and ANDed
        // with w46; it is completed later by an XOR with w44 and then folded into w52.
        this.state.w45 = this.state.w7 ^ this.state.w45;
        this.state.w45 = this.state.w40 & ~this.state.w45;
        this.state.w45 = this.state.w41 ^ this.state.w45;
        this.state.w45 = this.state.w46 & ~this.state.w45;
        // w7 is narrowed by w37 and w38 and XORed with w32, which holds w35^w37. It is then
        // combined with w27 under w46 and w42, and the result is XORed into w47, ending this
        // block.
        this.state.w7 = this.state.w37 & this.state.w7;
        this.state.w7 = this.state.w38 & this.state.w7;
        this.state.w7 = this.state.w32 ^ this.state.w7;
        this.state.w27 = this.state.w7 ^ this.state.w27;
        this.state.w27 = this.state.w46 & this.state.w27;
        this.state.w27 = this.state.w42 ^ this.state.w27;
        // w47 takes the block result by XOR and becomes the pivot for the next group: w13 and w17
        // from the opening chain are each paired with w47 by AND, OR, XOR and AND-NOT. The words
        // set here are read much further down, for example when w139 is combined with w27, w42,
        // w41 and w7.
        this.state.w47 = this.state.w27 ^ this.state.w47;
        this.state.w27 = this.state.w13 & ~this.state.w47;
        // w42 is the OR of w47 and w13, and w7 is that OR without w47, which equals w13&~w47.
        // Example with w13=1010 and w47=0110: w27=1000, w42=1110, w7=1000, w32=1100, w41=0010 and
        // w14=w47&~w41=0100.
        this.state.w42 = this.state.w47 | this.state.w13;
        this.state.w7 = this.state.w42 & ~this.state.w47;
        this.state.w32 = this.state.w13 ^ this.state.w47;
        this.state.w41 = this.state.w13 & this.state.w47;
        this.state.w14 = this.state.w47 & ~this.state.w41;
        // The same pattern pairs w17 with w47: w26 and w12 both get w17&~w47, and w10 gets their
        // OR; w10 is later XORed with w98 once w94 is known.
        this.state.w26 = this.state.w17 & ~this.state.w47;
        this.state.w10 = this.state.w47 | this.state.w17;
        this.state.w12 = this.state.w17 & ~this.state.w47;
        // w9 takes w37&~w19 while w19 still holds w35&~w11, and is folded into w34. After w48
        // absorbs w34 and is complemented under w46, an XOR with w15 gives the value folded into
        // w49.
        this.state.w9 = this.state.w37 & ~this.state.w19;
        this.state.w34 = this.state.w9 ^ this.state.w34;
        this.state.w48 = this.state.w34 ^ this.state.w48;
        this.state.w48 = this.state.w46 & ~this.state.w48;
        this.state.w48 = this.state.w15 ^ this.state.w48;
        this.state.w49 = this.state.w48 ^ this.state.w49;
        // w29 still holds w37&w29 from the earlier duplicate step. It absorbs w19, is ANDed with
        // w38 and XORed with w44, and the chain through w43 ends by XORing into w50.
        this.state.w29 = this.state.w19 ^ this.state.w29;
        this.state.w29 = this.state.w38 & this.state.w29;
        this.state.w29 = this.state.w44 ^ this.state.w29;
        this.state.w43 = this.state.w29 ^ this.state.w43;
        this.state.w43 = this.state.w46 & ~this.state.w43;
        this.state.w43 = this.state.w39 ^ this.state.w43;
        this.state.w50 = this.state.w43 ^ this.state.w50;
        // w43 and w39 both take w50&~w51 and w29 takes w50&w51; this split of w50 by w51 is held
        // until the w132 block folds more terms into these three words.
        this.state.w43 = this.state.w50 & ~this.state.w51;
        this.state.w39 = this.state.w50 & ~this.state.w51;
        this.state.w29 = this.state.w50 & this.state.w51;
        // w44 = w19^(w37&w19), which is w19&~w37. It is then ANDed with w38, complemented under
        // w40 and XORed with w36; adding it to w45 completes the term folded into w52.
        this.state.w44 = this.state.w37 & this.state.w19;
        this.state.w44 = this.state.w19 ^ this.state.w44;
        this.state.w44 = this.state.w38 & this.state.w44;
        this.state.w44 = this.state.w40 & ~this.state.w44;
        this.state.w44 = this.state.w36 ^ this.state.w44;
        this.state.w45 = this.state.w44 ^ this.state.w45;
        this.state.w52 = this.state.w45 ^ this.state.w52;
        // With w30 and w21 unchanged since the first block, w53 absorbs w21^(w30&~w31), the mirror
        // of the step that built w19 from w21 and w31&~w30. w53 then acts as the selector for the
        // next block, together with w54, w55, w56 and w62.
        this.state.w31 = this.state.w30 & ~this.state.w31;
        this.state.w31 = this.state.w21 ^ this.state.w31;
        this.state.w53 = this.state.w31 ^ this.state.w53;
        // w31 and w21 are reused as scratch here: w31=w54&w53 and w21=w55&~w53, and w45 keeps
        // w54&w21 only outside w56.
        this.state.w31 = this.state.w54 & this.state.w53;
        this.state.w21 = this.state.w55 & ~this.state.w53;
        this.state.w45 = this.state.w54 & this.state.w21;
        this.state.w45 = this.state.w45 & ~this.state.w56;
        // w57 keeps its bits outside w53 and w59 its bits inside w53, and both are then XORed with
        // w58. w58 is reused next for w55^w53, so both steps must read the old w58 first.
        this.state.w57 = this.state.w57 & ~this.state.w53;
        this.state.w57 = this.state.w58 ^ this.state.w57;
        this.state.w59 = this.state.w59 & this.state.w53;
        this.state.w59 = this.state.w58 ^ this.state.w59;
        this.state.w58 = this.state.w55 ^ this.state.w53;
        this.state.w60 = this.state.w58 ^ this.state.w60;
        this.state.w44 = this.state.w56 & ~this.state.w60;
        // w36, w19 and w48 all start from the same value w54&w58 because each then runs through a
        // different chain: w36 toward w30, w19 toward the term folded into w84, and w48 toward the
        // term folded into w85.
        this.state.w36 = this.state.w54 & this.state.w58;
        this.state.w19 = this.state.w54 & this.state.w58;
        this.state.w48 = this.state.w54 & this.state.w58;
        this.state.w48 = this.state.w21 ^ this.state.w48;
        this.state.w48 = this.state.w48 & this.state.w56;
        this.state.w48 = this.state.w61 ^ this.state.w48;
        this.state.w48 = this.state.w62 & ~this.state.w48;
        // w58 is rebuilt as w55^(w54&~w58) after the copies above, then XORed into w44, which
        // holds w56&~w60.
        this.state.w58 = this.state.w54 & ~this.state.w58;
        this.state.w58 = this.state.w55 ^ this.state.w58;
        this.state.w44 = this.state.w58 ^ this.state.w44;
        // w61 becomes w53^(w54&~w53), which equals w53|w54. Example with w53=1100 and w54=1010:
        // 1010&0011=0010, and 1100^0010=1110.
        this.state.w61 = this.state.w54 & ~this.state.w53;
        this.state.w61 = this.state.w53 ^ this.state.w61;
        // w63, w65 and w68 follow one shape: each combines w53 with its own old value and XORs in
        // w64 or w66. w65 and w68 are then masked by w62 and XORed with w59 or w57; w65 ends in
        // w67 and w68 ends in w69.
        this.state.w63 = this.state.w53 & ~this.state.w63;
        this.state.w63 = this.state.w64 ^ this.state.w63;
        this.state.w65 = this.state.w53 & ~this.state.w65;
        this.state.w65 = this.state.w66 ^ this.state.w65;
        this.state.w65 = this.state.w62 & this.state.w65;
        this.state.w65 = this.state.w59 ^ this.state.w65;
        this.state.w67 = this.state.w65 ^ this.state.w67;
        this.state.w68 = this.state.w68 & ~this.state.w53;
        this.state.w68 = this.state.w66 ^ this.state.w68;
        this.state.w68 = this.state.w62 & this.state.w68;
        this.state.w68 = this.state.w57 ^ this.state.w68;
        // w69 absorbs the result and from here on is read mostly as a mask: it is ORed with w14
        // and w51 right away and appears again in the w132 and w139 blocks.
        this.state.w69 = this.state.w68 ^ this.state.w69;
        this.state.w68 = this.state.w69 | this.state.w14;
        this.state.w57 = this.state.w69 | this.state.w51;
        // w66 = w53|w55 feeds w70, whose XOR goes into w71 and then into w45. w70 is then reused
        // for w21^(w54&w66), so the XOR into w71 must come first.
        this.state.w66 = this.state.w53 | this.state.w55;
        this.state.w70 = this.state.w66 ^ this.state.w70;
        this.state.w71 = this.state.w70 ^ this.state.w71;
        this.state.w45 = this.state.w70 ^ this.state.w45;
        this.state.w45 = this.state.w62 & this.state.w45;
        this.state.w70 = this.state.w54 & this.state.w66;
        this.state.w70 = this.state.w21 ^ this.state.w70;
        this.state.w65 = this.state.w70 & this.state.w56;
        this.state.w36 = this.state.w66 ^ this.state.w36;
        this.state.w36 = this.state.w56 & ~this.state.w36;
        this.state.w36 = this.state.w58 ^ this.state.w36;
        this.state.w36 = this.state.w62 & ~this.state.w36;
        this.state.w36 = this.state.w44 ^ this.state.w36;
        // The w36 chain is kept only where w72 is 0, then combined with the w60 chain built below
        // and XORed into w30.
        this.state.w36 = this.state.w36 & ~this.state.w72;
        // w44 now holds w66&~w53, which is w55&~w53; w59, w64 and w73 read it before w60 does.
        this.state.w44 = this.state.w66 & ~this.state.w53;
        this.state.w59 = this.state.w54 & ~this.state.w44;
        this.state.w59 = this.state.w56 & ~this.state.w59;
        this.state.w64 = this.state.w54 & ~this.state.w44;
        this.state.w64 = this.state.w21 ^ this.state.w64;
        this.state.w64 = this.state.w64 & ~this.state.w56;
        this.state.w64 = this.state.w70 ^ this.state.w64;
        this.state.w64 = this.state.w62 & ~this.state.w64;
        this.state.w73 = this.state.w44 ^ this.state.w73;
        this.state.w73 = this.state.w56 | this.state.w73;
        this.state.w73 = this.state.w60 ^ this.state.w73;
        // w70 and w60 both take w54&(w53&~w55). w70 is kept for a later XOR with w9, while w60
        // continues through w44, w56, w58, w62 and w73.
        this.state.w60 = this.state.w53 & ~this.state.w55;
        this.state.w70 = this.state.w54 & this.state.w60;
        this.state.w60 = this.state.w54 & this.state.w60;
        this.state.w60 = this.state.w44 ^ this.state.w60;
        this.state.w60 = this.state.w56 & ~this.state.w60;
        this.state.w60 = this.state.w58 ^ this.state.w60;
        this.state.w60 = this.state.w62 & this.state.w60;
        this.state.w60 = this.state.w73 ^ this.state.w60;
        this.state.w36 = this.state.w60 ^ this.state.w36;
        // w30 absorbs the combined result. Earlier steps of this call read the previous w30; the
        // later steps that read w30, in the w139 block, see this new value.
        this.state.w30 = this.state.w36 ^ this.state.w30;
        // w74 is built from w53, w75, w62 and w63 and finally XORed with w20, which here still
        // holds its value from the start of the call; this method does not read w74 again.
        this.state.w74 = this.state.w53 & ~this.state.w74;
        this.state.w74 = this.state.w75 ^ this.state.w74;
        this.state.w74 = this.state.w62 & ~this.state.w74;
        this.state.w74 = this.state.w63 ^ this.state.w74;
        this.state.w74 = this.state.w74 ^ this.state.w20;
        // w76 and w78 are built from w53 and folded together into w80; w77 is overwritten with
        // w54&w53 only after its old value has been used.
        this.state.w76 = this.state.w76 & this.state.w53;
        this.state.w76 = this.state.w77 ^ this.state.w76;
        this.state.w76 = this.state.w62 & ~this.state.w76;
        this.state.w77 = this.state.w54 & this.state.w53;
        this.state.w78 = this.state.w53 & ~this.state.w78;
        this.state.w78 = this.state.w79 ^ this.state.w78;
        this.state.w76 = this.state.w78 ^ this.state.w76;
        this.state.w80 = this.state.w76 ^ this.state.w80;
        // w80 now acts as the selector for a run of steps that combine it with w2, w3, w81, w82
        // and with the w1, w4, w5 and w6 prepared at the top of the method. Each result lands in a
        // word that the w132 block below reads.
        this.state.w76 = this.state.w80 | this.state.w81;
        this.state.w76 = this.state.w2 ^ this.state.w76;
        this.state.w6 = this.state.w80 | this.state.w6;
        this.state.w6 = this.state.w82 ^ this.state.w6;
        // Example with w2=1100, w3=1010 (so w1=1000) and w80=0110: w3&~w80=1000, and
        // w78=w1^1000=0000.
        this.state.w78 = this.state.w3 & ~this.state.w80;
        this.state.w78 = this.state.w1 ^ this.state.w78;
        this.state.w79 = this.state.w80 | this.state.w4;
        this.state.w79 = this.state.w82 ^ this.state.w79;
        this.state.w63 = this.state.w82 & ~this.state.w80;
        this.state.w63 = this.state.w5 ^ this.state.w63;
        // w5 = w2^(w80|w2), which equals w80&~w2. Example with w80=0110 and w2=1100: w80|w2=1110,
        // and 1110^1100=0010.
        this.state.w5 = this.state.w80 | this.state.w2;
        this.state.w5 = this.state.w2 ^ this.state.w5;
        this.state.w75 = this.state.w81 & ~this.state.w80;
        this.state.w36 = this.state.w82 ^ this.state.w80;
        this.state.w60 = this.state.w2 & ~this.state.w80;
        this.state.w60 = this.state.w1 ^ this.state.w60;
        this.state.w1 = this.state.w4 & ~this.state.w80;
        this.state.w73 = this.state.w3 & ~this.state.w80;
        this.state.w58 = this.state.w80 | this.state.w82;
        // w44 = w2^(w2&~w80), which equals w2&w80; with w2=1100 and w80=0110 that is
        // 1100^1000=0100.
        this.state.w44 = this.state.w2 & ~this.state.w80;
        this.state.w44 = this.state.w2 ^ this.state.w44;
        // w81 and w82 are read by the earlier selector steps before being rewritten here. The step
        // for w81 must also come before the one that overwrites w82, since it reads the old w82.
        this.state.w81 = this.state.w81 & ~this.state.w80;
        this.state.w81 = this.state.w82 ^ this.state.w81;
        this.state.w82 = this.state.w3 & ~this.state.w80;
        this.state.w82 = this.state.w2 ^ this.state.w82;
        this.state.w21 = this.state.w2 & ~this.state.w80;
        this.state.w15 = this.state.w80 | this.state.w3;
        // w34 = w55&w53 and w9 = w53&~w34, which is w53&~w55; these feed the final terms of the
        // w53 block, which are folded into w84, w85 and w86.
        this.state.w34 = this.state.w55 & this.state.w53;
        this.state.w9 = this.state.w53 & ~this.state.w34;
        this.state.w83 = this.state.w9 ^ this.state.w83;
        this.state.w83 = this.state.w56 & ~this.state.w83;
        this.state.w83 = this.state.w31 ^ this.state.w83;
        this.state.w83 = this.state.w62 & this.state.w83;
        this.state.w70 = this.state.w9 ^ this.state.w70;
        this.state.w59 = this.state.w70 ^ this.state.w59;
        this.state.w59 = this.state.w62 & ~this.state.w59;
        this.state.w70 = this.state.w34 & this.state.w56;
        this.state.w70 = this.state.w19 ^ this.state.w70;
        this.state.w70 = this.state.w62 & this.state.w70;
        this.state.w70 = this.state.w71 ^ this.state.w70;
        // The OR with w72 sets to 1 every bit where w72 is set before this term joins w45 and then
        // w84.
        this.state.w70 = this.state.w72 | this.state.w70;
        this.state.w77 = this.state.w34 ^ this.state.w77;
        this.state.w77 = this.state.w56 | this.state.w77;
        this.state.w71 = this.state.w34 ^ this.state.w54;
        this.state.w77 = this.state.w71 ^ this.state.w77;
        this.state.w48 = this.state.w77 ^ this.state.w48;
        // The same OR with w72 on the branch that ends in w85.
        this.state.w48 = this.state.w72 | this.state.w48;
        this.state.w71 = this.state.w71 ^ this.state.w56;
        this.state.w45 = this.state.w71 ^ this.state.w45;
        this.state.w70 = this.state.w45 ^ this.state.w70;
        this.state.w84 = this.state.w70 ^ this.state.w84;
        // w34 is narrowed to w54&w34 and XORed with w66 only after the steps above have read its
        // previous value, w55&w53.
        this.state.w70 = this.state.w34 & ~this.state.w56;
        this.state.w34 = this.state.w54 & this.state.w34;
        this.state.w34 = this.state.w66 ^ this.state.w34;
        this.state.w70 = this.state.w34 ^ this.state.w70;
        this.state.w64 = this.state.w70 ^ this.state.w64;
        this.state.w48 = this.state.w64 ^ this.state.w48;
        this.state.w85 = this.state.w48 ^ this.state.w85;
        this.state.w65 = this.state.w34 ^ this.state.w65;
        this.state.w59 = this.state.w65 ^ this.state.w59;
        // w65 restarts as w61^(w56&~w53). It joins w83, which is cleared where w72 is set and
        // XORed with w59 to give the value folded into w86.
        this.state.w65 = this.state.w56 & ~this.state.w53;
        this.state.w65 = this.state.w61 ^ this.state.w65;
        this.state.w83 = this.state.w65 ^ this.state.w83;
        this.state.w83 = this.state.w83 & ~this.state.w72;
        this.state.w83 = this.state.w59 ^ this.state.w83;
        this.state.w86 = this.state.w83 ^ this.state.w86;
        // w83 and w65 both hold w49|w86, and w59 holds w86&~w49. w65 is later ORed with the new
        // w103, and w83 and w59 are reused once w157 is known.
        this.state.w83 = this.state.w49 | this.state.w86;
        this.state.w59 = this.state.w86 & ~this.state.w49;
        this.state.w65 = this.state.w49 | this.state.w86;
        // w22 is built under w20 and w24 from w33 and from w25 as set in the first block, added to
        // w23, and the sum goes into w87. w20 is overwritten only after this use.
        this.state.w22 = this.state.w20 & this.state.w22;
        this.state.w22 = this.state.w33 ^ this.state.w22;
        this.state.w22 = this.state.w24 & ~this.state.w22;
        this.state.w22 = this.state.w25 ^ this.state.w22;
        this.state.w23 = this.state.w22 ^ this.state.w23;
        this.state.w87 = this.state.w23 ^ this.state.w87;
        // w87 with w88, w89, w90 and w91 drives this block. w23 starts as w87^w88 and, once its
        // AND with w89 has been taken into w25 and w61, becomes w87^w88^w89.
        this.state.w23 = this.state.w87 ^ this.state.w88;
        this.state.w25 = this.state.w89 & this.state.w23;
        this.state.w33 = this.state.w23 | this.state.w90;
        // w20 = (w23^(w89&~w23))&~w90, where the first two steps give w23|w89. Example with
        // w23=1010 and w89=0110: w89&~w23=0100, the XOR gives 1110, and with w90=0011 the result
        // is 1100.
        this.state.w20 = this.state.w89 & ~this.state.w23;
        this.state.w20 = this.state.w23 ^ this.state.w20;
        this.state.w20 = this.state.w20 & ~this.state.w90;
        this.state.w61 = this.state.w89 & this.state.w23;
        this.state.w61 = this.state.w88 ^ this.state.w61;
        this.state.w61 = this.state.w61 & this.state.w91;
        this.state.w23 = this.state.w23 ^ this.state.w89;
        // w34 = w88&~w87 is read for w48, w64 and w25. It is then replaced by w87&~w88 and read
        // again for w70, w45 and w34 itself, so the two halves must not be reordered.
        this.state.w34 = this.state.w88 & ~this.state.w87;
        this.state.w48 = this.state.w89 & this.state.w34;
        this.state.w48 = this.state.w88 ^ this.state.w48;
        this.state.w48 = this.state.w90 | this.state.w48;
        this.state.w64 = this.state.w89 & this.state.w34;
        this.state.w64 = this.state.w64 & ~this.state.w90;
        this.state.w25 = this.state.w34 ^ this.state.w25;
        this.state.w25 = this.state.w25 & ~this.state.w90;
        this.state.w34 = this.state.w87 & ~this.state.w88;
        this.state.w70 = this.state.w89 & this.state.w34;
        this.state.w66 = this.state.w90 & this.state.w70;
        this.state.w66 = this.state.w70 ^ this.state.w66;
        this.state.w66 = this.state.w91 & ~this.state.w66;
        this.state.w64 = this.state.w70 ^ this.state.w64;
        this.state.w64 = this.state.w64 & this.state.w91;
        this.state.w45 = this.state.w89 & this.state.w34;
        this.state.w34 = this.state.w89 & this.state.w34;
        this.state.w71 = this.state.w89 & ~this.state.w87;
        // w77 = w87|w88 splits w89 into w19 inside w77 and then w19 outside w77; the first is
        // folded into w48 before the second overwrites it.
        this.state.w77 = this.state.w87 | this.state.w88;
        this.state.w19 = this.state.w89 & this.state.w77;
        this.state.w48 = this.state.w19 ^ this.state.w48;
        this.state.w19 = this.state.w89 & ~this.state.w77;
        this.state.w9 = this.state.w90 | this.state.w19;
        this.state.w9 = this.state.w23 ^ this.state.w9;
        this.state.w64 = this.state.w9 ^ this.state.w64;
        // w9 = w77&~w88, which equals w87&~w88, feeds w45 and w71; the w25 result of this chain is
        // read again when w103 is built.
        this.state.w9 = this.state.w77 & ~this.state.w88;
        this.state.w45 = this.state.w9 ^ this.state.w45;
        this.state.w25 = this.state.w45 ^ this.state.w25;
        this.state.w25 = this.state.w91 & ~this.state.w25;
        this.state.w25 = this.state.w48 ^ this.state.w25;
        this.state.w71 = this.state.w9 ^ this.state.w71;
        this.state.w71 = this.state.w90 & ~this.state.w71;
        // w94 absorbs w93^(w87&w92) and is then paired with w17 and w47, the same two words the
        // w47 block used, producing w93, w92, w26, w45, w31 and w48 among others.
        this.state.w92 = this.state.w87 & this.state.w92;
        this.state.w92 = this.state.w93 ^ this.state.w92;
        this.state.w94 = this.state.w92 ^ this.state.w94;
        // w92 = w94&~w17 must be computed before w93 is overwritten from it, and w92 is then
        // replaced by its own XOR with w47.
        this.state.w92 = this.state.w94 & ~this.state.w17;
        this.state.w93 = this.state.w92 & ~this.state.w47;
        this.state.w92 = this.state.w92 ^ this.state.w47;
        // w45 = w94&~w48 with w48=w17&w94 equals w94&~w17. Example with w17=1010 and w94=0110:
        // w48=0010 and w45=0100, which is XORed into w26.
        this.state.w48 = this.state.w17 & this.state.w94;
        this.state.w45 = this.state.w94 & ~this.state.w48;
        this.state.w26 = this.state.w45 ^ this.state.w26;
        this.state.w45 = this.state.w48 ^ this.state.w47;
        this.state.w31 = this.state.w48 & ~this.state.w47;
        this.state.w31 = this.state.w48 ^ this.state.w31;
        this.state.w48 = this.state.w47 | this.state.w94;
        this.state.w48 = this.state.w17 ^ this.state.w48;
        this.state.w95 = this.state.w17 & ~this.state.w94;
        this.state.w93 = this.state.w95 ^ this.state.w93;
        this.state.w95 = this.state.w94 & ~this.state.w47;
        this.state.w95 = this.state.w94 ^ this.state.w95;
        this.state.w96 = this.state.w17 ^ this.state.w94;
        this.state.w97 = this.state.w96 & ~this.state.w47;
        // w98 = w94|w17 is read three times before it is replaced by w47|w94, a value this method
        // does not read afterwards; w100 takes the same OR and XORs in w96, which holds w17^w94.
        this.state.w98 = this.state.w94 | this.state.w17;
        this.state.w10 = this.state.w98 ^ this.state.w10;
        this.state.w99 = this.state.w98 & ~this.state.w47;
        this.state.w99 = this.state.w94 ^ this.state.w99;
        this.state.w97 = this.state.w98 ^ this.state.w97;
        this.state.w98 = this.state.w47 | this.state.w94;
        this.state.w100 = this.state.w47 | this.state.w94;
        this.state.w100 = this.state.w96 ^ this.state.w100;
        // w96 is reused: it now holds w87^(w89&~w87), that is w87|w89, and carries the chain that
        // ends with the XOR into w103.
        this.state.w96 = this.state.w89 & ~this.state.w87;
        this.state.w96 = this.state.w87 ^ this.state.w96;
        this.state.w71 = this.state.w96 ^ this.state.w71;
        this.state.w101 = this.state.w90 & this.state.w96;
        this.state.w101 = this.state.w96 ^ this.state.w101;
        this.state.w96 = this.state.w96 | this.state.w90;
        this.state.w96 = this.state.w19 ^ this.state.w96;
        this.state.w96 = this.state.w91 & ~this.state.w96;
        this.state.w96 = this.state.w71 ^ this.state.w96;
        // w102 masks the combined term and w25 from the w87 block is added before the result goes
        // into w103; the next step ORs the new w103 into w65.
        this.state.w96 = this.state.w102 & this.state.w96;
        this.state.w96 = this.state.w25 ^ this.state.w96;
        this.state.w103 = this.state.w96 ^ this.state.w103;
        this.state.w65 = this.state.w103 | this.state.w65;
        // w106 absorbs w105^(w87&~w104); w104 and w105 are then reused as scratch built from w17,
        // w18 and w106.
        this.state.w104 = this.state.w87 & ~this.state.w104;
        this.state.w104 = this.state.w105 ^ this.state.w104;
        this.state.w106 = this.state.w104 ^ this.state.w106;
        this.state.w104 = this.state.w17 & this.state.w106;
        // w105 = w104^(w104&~w18), which equals w104&w18. Example with w104=1010 and w18=0110: the
        // part 1000 is removed, leaving 0010.
        this.state.w105 = this.state.w104 & ~this.state.w18;
        this.state.w105 = this.state.w104 ^ this.state.w105;
        this.state.w104 = this.state.w84 & this.state.w106;
        // w96 and w25 both take w18|w106; w96 then absorbs w17&~w106, and w25 waits until it is
        // XORed with w5 in the w138 block.
        this.state.w96 = this.state.w18 | this.state.w106;
        this.state.w25 = this.state.w18 | this.state.w106;
        this.state.w71 = this.state.w17 & ~this.state.w106;
        this.state.w96 = this.state.w71 ^ this.state.w96;
        this.state.w71 = this.state.w17 & this.state.w106;
        this.state.w19 = this.state.w106 & ~this.state.w18;
        // w107 = w89&~w87 is used both as it stands and after clearing the bits of w90. The branch
        // ends with an XOR into w109, after which w107 is reused as w110^w109.
        this.state.w107 = this.state.w89 & ~this.state.w87;
        this.state.w108 = this.state.w90 & ~this.state.w107;
        this.state.w108 = this.state.w87 ^ this.state.w108;
        this.state.w108 = this.state.w91 & this.state.w108;
        this.state.w108 = this.state.w101 ^ this.state.w108;
        this.state.w108 = this.state.w102 & ~this.state.w108;
        this.state.w107 = this.state.w107 & ~this.state.w90;
        this.state.w107 = this.state.w70 ^ this.state.w107;
        this.state.w107 = this.state.w91 & ~this.state.w107;
        this.state.w107 = this.state.w20 ^ this.state.w107;
        this.state.w107 = this.state.w102 & this.state.w107;
        this.state.w107 = this.state.w64 ^ this.state.w107;
        this.state.w109 = this.state.w107 ^ this.state.w109;
        this.state.w107 = this.state.w110 ^ this.state.w109;
        // w109 now drives this block together with w106, w84 and w52. Several words here are set
        // to the same product, such as w84&w120, because each copy is then altered differently.
        this.state.w64 = this.state.w107 & ~this.state.w111;
        this.state.w20 = this.state.w84 & this.state.w109;
        this.state.w70 = this.state.w106 ^ this.state.w109;
        this.state.w101 = this.state.w70 ^ this.state.w84;
        // w112 = w106^(w84&~w70) with w70 = w106^w109; it is held until w155 is known.
        this.state.w112 = this.state.w84 & ~this.state.w70;
        this.state.w112 = this.state.w106 ^ this.state.w112;
        this.state.w113 = this.state.w109 | this.state.w110;
        this.state.w114 = this.state.w111 | this.state.w109;
        // w115 = w109&~w106 feeds w20, w116, w117 and w118, and is read again once w155 is known.
        this.state.w115 = this.state.w109 & ~this.state.w106;
        this.state.w20 = this.state.w115 ^ this.state.w20;
        this.state.w116 = this.state.w84 & this.state.w115;
        this.state.w116 = this.state.w109 ^ this.state.w116;
        this.state.w117 = this.state.w84 & ~this.state.w115;
        this.state.w117 = this.state.w106 ^ this.state.w117;
        this.state.w117 = this.state.w52 & this.state.w117;
        this.state.w118 = this.state.w109 & ~this.state.w115;
        this.state.w119 = this.state.w106 & this.state.w109;
        this.state.w119 = this.state.w84 & this.state.w119;
        // w120 = w106&~w109 and later w123 = w109|w120, which equals w106|w109. Example with
        // w106=1100 and w109=1010: w120=0100 and w123=1110.
        this.state.w120 = this.state.w106 & ~this.state.w109;
        this.state.w121 = this.state.w84 & ~this.state.w120;
        this.state.w121 = this.state.w70 ^ this.state.w121;
        this.state.w122 = this.state.w84 & ~this.state.w120;
        this.state.w123 = this.state.w109 | this.state.w120;
        this.state.w124 = this.state.w84 & this.state.w123;
        this.state.w123 = this.state.w84 & this.state.w123;
        this.state.w123 = this.state.w115 ^ this.state.w123;
        this.state.w123 = this.state.w52 & this.state.w123;
        // w125, w126 and w127 are built from w84&w120 or w84&~w120 and kept for the w155 block,
        // where each is combined with w155.
        this.state.w125 = this.state.w84 & this.state.w120;
        this.state.w125 = this.state.w52 & ~this.state.w125;
        this.state.w126 = this.state.w84 & this.state.w120;
        this.state.w126 = this.state.w120 ^ this.state.w126;
        this.state.w126 = this.state.w52 & ~this.state.w126;
        this.state.w127 = this.state.w84 & ~this.state.w120;
        this.state.w127 = this.state.w120 ^ this.state.w127;
        this.state.w128 = this.state.w84 & this.state.w120;
        this.state.w128 = this.state.w70 ^ this.state.w128;
        this.state.w70 = this.state.w84 & this.state.w120;
        this.state.w70 = this.state.w118 ^ this.state.w70;
        this.state.w118 = this.state.w84 & this.state.w109;
        this.state.w118 = this.state.w109 ^ this.state.w118;
        this.state.w118 = this.state.w52 & this.state.w118;
        // w129 = w106|w109 is first XORed into w122 and then replaced by w109^(w84&~w129).
        this.state.w129 = this.state.w106 | this.state.w109;
        this.state.w122 = this.state.w129 ^ this.state.w122;
        this.state.w129 = this.state.w84 & ~this.state.w129;
        this.state.w129 = this.state.w109 ^ this.state.w129;
        // w132 absorbs w131^(w130&w87) and drives the next block with w51, w69, w50 and w103; w130
        // and w131 are then reused as scratch.
        this.state.w130 = this.state.w130 & this.state.w87;
        this.state.w130 = this.state.w131 ^ this.state.w130;
        this.state.w132 = this.state.w130 ^ this.state.w132;
        this.state.w58 = this.state.w132 | this.state.w58;
        this.state.w58 = this.state.w81 ^ this.state.w58;
        this.state.w130 = this.state.w132 & ~this.state.w51;
        // w131 = w130^(w130&~w69), which equals w130&w69. Example with w130=1100 and w69=1010:
        // w130&~w69=0100, and 1100^0100=1000.
        this.state.w131 = this.state.w130 & ~this.state.w69;
        this.state.w131 = this.state.w130 ^ this.state.w131;
        this.state.w133 = this.state.w131 | this.state.w50;
        this.state.w130 = this.state.w69 | this.state.w130;
        this.state.w130 = this.state.w132 ^ this.state.w130;
        this.state.w130 = this.state.w50 & ~this.state.w130;
        // The words from the w80 run are each combined with w132 here, and many of the results are
        // also masked or widened by w50. They meet again in the steps that update w46, w62, w8 and
        // w60.
        this.state.w21 = this.state.w132 & ~this.state.w21;
        this.state.w21 = this.state.w76 ^ this.state.w21;
        this.state.w21 = this.state.w50 & this.state.w21;
        this.state.w5 = this.state.w132 & ~this.state.w5;
        this.state.w5 = this.state.w81 ^ this.state.w5;
        this.state.w21 = this.state.w5 ^ this.state.w21;
        this.state.w76 = this.state.w132 & ~this.state.w2;
        this.state.w76 = this.state.w79 ^ this.state.w76;
        this.state.w76 = this.state.w76 ^ this.state.w50;
        this.state.w134 = this.state.w15 & ~this.state.w132;
        this.state.w134 = this.state.w36 ^ this.state.w134;
        this.state.w15 = this.state.w132 & this.state.w15;
        this.state.w15 = this.state.w75 ^ this.state.w15;
        this.state.w78 = this.state.w78 & this.state.w132;
        this.state.w78 = this.state.w4 ^ this.state.w78;
        this.state.w78 = this.state.w50 | this.state.w78;
        this.state.w78 = this.state.w134 ^ this.state.w78;
        this.state.w36 = this.state.w132 & this.state.w36;
        this.state.w36 = this.state.w1 ^ this.state.w36;
        this.state.w36 = this.state.w36 & ~this.state.w50;
        this.state.w1 = this.state.w132 | this.state.w50;
        this.state.w1 = this.state.w131 ^ this.state.w1;
        this.state.w82 = this.state.w82 & this.state.w132;
        this.state.w82 = this.state.w50 | this.state.w82;
        this.state.w82 = this.state.w15 ^ this.state.w82;
        // The OR with w103 sets every bit where w103 is set before the XOR with w21; the result
        // goes into w46, whose previous value earlier steps read.
        this.state.w82 = this.state.w103 | this.state.w82;
        this.state.w82 = this.state.w21 ^ this.state.w82;
        this.state.w46 = this.state.w82 ^ this.state.w46;
        // w82 is reused for w51&w132, and w21, w15, w134 and w131 all take w82&~w69 so that each
        // can run down a separate chain.
        this.state.w82 = this.state.w51 & this.state.w132;
        this.state.w21 = this.state.w82 & ~this.state.w69;
        this.state.w15 = this.state.w82 & ~this.state.w69;
        this.state.w134 = this.state.w82 & ~this.state.w69;
        this.state.w134 = this.state.w134 & ~this.state.w50;
        this.state.w134 = this.state.w131 ^ this.state.w134;
        this.state.w131 = this.state.w82 & ~this.state.w69;
        // w4 = w132^w51; w135 and w136 are derived from it and from w69 before w4 is overwritten
        // near the end of this block.
        this.state.w4 = this.state.w132 ^ this.state.w51;
        this.state.w21 = this.state.w4 ^ this.state.w21;
        this.state.w21 = this.state.w50 & this.state.w21;
        this.state.w135 = this.state.w4 & ~this.state.w69;
        this.state.w136 = this.state.w4 ^ this.state.w69;
        this.state.w130 = this.state.w136 ^ this.state.w130;
        this.state.w136 = this.state.w44 & this.state.w132;
        this.state.w136 = this.state.w75 ^ this.state.w136;
        this.state.w44 = this.state.w44 & this.state.w132;
        this.state.w44 = this.state.w6 ^ this.state.w44;
        this.state.w44 = this.state.w44 | this.state.w50;
        this.state.w44 = this.state.w136 ^ this.state.w44;
        this.state.w44 = this.state.w44 & ~this.state.w103;
        // w136 = w51&~w132 and w6 = w51&~w136, which is w51&w132. Example with w51=1100 and
        // w132=1010: w136=0100 and w6=1000.
        this.state.w136 = this.state.w51 & ~this.state.w132;
        this.state.w6 = this.state.w51 & ~this.state.w136;
        this.state.w57 = this.state.w6 ^ this.state.w57;
        this.state.w15 = this.state.w6 ^ this.state.w15;
        this.state.w75 = this.state.w50 & ~this.state.w15;
        this.state.w43 = this.state.w15 ^ this.state.w43;
        // w69|w6 is computed three times: twice into w15, XORed with w4 and then with w51, and
        // once into w6 itself, XORed with w82. The copy into w6 must come last because it
        // overwrites w6.
        this.state.w15 = this.state.w69 | this.state.w6;
        this.state.w15 = this.state.w4 ^ this.state.w15;
        this.state.w21 = this.state.w15 ^ this.state.w21;
        this.state.w15 = this.state.w69 | this.state.w6;
        this.state.w15 = this.state.w51 ^ this.state.w15;
        this.state.w15 = this.state.w50 & ~this.state.w15;
        this.state.w15 = this.state.w57 ^ this.state.w15;
        this.state.w6 = this.state.w69 | this.state.w6;
        this.state.w6 = this.state.w82 ^ this.state.w6;
        this.state.w29 = this.state.w6 ^ this.state.w29;
        this.state.w82 = this.state.w136 & ~this.state.w69;
        this.state.w82 = this.state.w51 ^ this.state.w82;
        this.state.w57 = this.state.w50 | this.state.w82;
        this.state.w57 = this.state.w51 ^ this.state.w57;
        this.state.w82 = this.state.w50 & this.state.w82;
        this.state.w137 = this.state.w136 ^ this.state.w69;
        this.state.w39 = this.state.w137 ^ this.state.w39;
        this.state.w137 = this.state.w69 | this.state.w136;
        this.state.w137 = this.state.w4 ^ this.state.w137;
        // w4 is overwritten only here, after its last read as w132^w51, and is then ORed with w85
        // for the w153 block.
        this.state.w4 = this.state.w50 & this.state.w137;
        this.state.w4 = this.state.w85 | this.state.w4;
        this.state.w82 = this.state.w137 ^ this.state.w82;
        this.state.w63 = this.state.w132 | this.state.w63;
        this.state.w63 = this.state.w79 ^ this.state.w63;
        this.state.w63 = this.state.w63 & ~this.state.w50;
        this.state.w63 = this.state.w5 ^ this.state.w63;
        this.state.w44 = this.state.w63 ^ this.state.w44;
        // w62 absorbs this result; the steps above read the previous w62, and the w55 update
        // further down reads the new one.
        this.state.w62 = this.state.w44 ^ this.state.w62;
        this.state.w44 = this.state.w69 | this.state.w132;
        this.state.w44 = this.state.w136 ^ this.state.w44;
        // w136 is reused for w132|w51 and XORed into w131, w133 and w135 before it is replaced by
        // w50&~w136.
        this.state.w136 = this.state.w132 | this.state.w51;
        this.state.w131 = this.state.w136 ^ this.state.w131;
        this.state.w75 = this.state.w131 ^ this.state.w75;
        this.state.w133 = this.state.w136 ^ this.state.w133;
        this.state.w135 = this.state.w136 ^ this.state.w135;
        this.state.w135 = this.state.w50 & ~this.state.w135;
        this.state.w135 = this.state.w6 ^ this.state.w135;
        this.state.w136 = this.state.w50 & ~this.state.w136;
        this.state.w136 = this.state.w44 ^ this.state.w136;
        this.state.w73 = this.state.w73 & this.state.w132;
        this.state.w36 = this.state.w73 ^ this.state.w36;
        this.state.w36 = this.state.w103 | this.state.w36;
        this.state.w36 = this.state.w76 ^ this.state.w36;
        // w8 absorbs the result; apart from its first read in the opening XOR chain, w8 is read
        // again only after w54 is updated.
        this.state.w8 = this.state.w36 ^ this.state.w8;
        this.state.w60 = this.state.w60 & ~this.state.w132;
        this.state.w60 = this.state.w81 ^ this.state.w60;
        this.state.w60 = this.state.w60 & ~this.state.w50;
        this.state.w60 = this.state.w58 ^ this.state.w60;
        this.state.w60 = this.state.w60 & ~this.state.w103;
        this.state.w60 = this.state.w78 ^ this.state.w60;
        // w60 ends with an XOR by w102, which still holds its value from the start of the call;
        // the w87 steps just below overwrite w102.
        this.state.w60 = this.state.w60 ^ this.state.w102;
        // w78 = w88&w87 and w58 = w88&~w78, which equals w88&~w87; together they start the term
        // that goes into w138.
        this.state.w78 = this.state.w88 & this.state.w87;
        this.state.w58 = this.state.w88 & ~this.state.w78;
        this.state.w58 = this.state.w89 & ~this.state.w58;
        this.state.w58 = this.state.w9 ^ this.state.w58;
        this.state.w58 = this.state.w90 & ~this.state.w58;
        this.state.w58 = this.state.w91 & ~this.state.w58;
        this.state.w34 = this.state.w78 ^ this.state.w34;
        this.state.w34 = this.state.w90 | this.state.w34;
        this.state.w34 = this.state.w87 ^ this.state.w34;
        this.state.w61 = this.state.w34 ^ this.state.w61;
        // w61 is complemented and ANDed with w102 before w102 is replaced by a new value built
        // from w89, w78, w90 and w23.
        this.state.w61 = this.state.w102 & ~this.state.w61;
        this.state.w102 = this.state.w89 & ~this.state.w78;
        this.state.w102 = this.state.w90 & ~this.state.w102;
        this.state.w102 = this.state.w23 ^ this.state.w102;
        this.state.w58 = this.state.w102 ^ this.state.w58;
        this.state.w108 = this.state.w58 ^ this.state.w108;
        this.state.w138 = this.state.w108 ^ this.state.w138;
        // w108 = w106&~w138 and, with w17 and w18, seeds this block. Of the words it writes, w16,
        // w19, w81, w36, w9, w63, w73, w34, w79, w102, w76, w6, w5 and w25 are not read again in
        // this method, so these values are what the call leaves in them.
        this.state.w108 = this.state.w106 & ~this.state.w138;
        this.state.w58 = this.state.w17 & this.state.w108;
        this.state.w102 = this.state.w17 & ~this.state.w108;
        this.state.w102 = this.state.w102 & ~this.state.w18;
        this.state.w23 = this.state.w17 & this.state.w108;
        this.state.w16 = this.state.w23 ^ this.state.w16;
        this.state.w34 = this.state.w106 & ~this.state.w108;
        this.state.w9 = this.state.w17 & ~this.state.w34;
        this.state.w19 = this.state.w34 ^ this.state.w19;
        this.state.w81 = this.state.w18 | this.state.w34;
        this.state.w81 = this.state.w34 ^ this.state.w81;
        this.state.w36 = this.state.w34 & ~this.state.w18;
        this.state.w34 = this.state.w17 & ~this.state.w34;
        this.state.w76 = this.state.w17 & ~this.state.w108;
        this.state.w71 = this.state.w108 ^ this.state.w71;
        this.state.w73 = this.state.w71 & ~this.state.w18;
        this.state.w44 = this.state.w138 ^ this.state.w106;
        this.state.w34 = this.state.w44 ^ this.state.w34;
        this.state.w36 = this.state.w34 ^ this.state.w36;
        this.state.w34 = this.state.w17 & ~this.state.w44;
        this.state.w6 = this.state.w17 & this.state.w138;
        this.state.w6 = this.state.w44 ^ this.state.w6;
        this.state.w6 = this.state.w6 ^ this.state.w18;
        this.state.w131 = this.state.w138 & this.state.w106;
        this.state.w63 = this.state.w17 & this.state.w131;
        this.state.w9 = this.state.w131 ^ this.state.w9;
        this.state.w9 = this.state.w9 & ~this.state.w18;
        this.state.w9 = this.state.w23 ^ this.state.w9;
        this.state.w131 = this.state.w17 & this.state.w131;
        this.state.w23 = this.state.w106 | this.state.w138;
        this.state.w58 = this.state.w23 ^ this.state.w58;
        this.state.w63 = this.state.w23 ^ this.state.w63;
        this.state.w63 = this.state.w18 & ~this.state.w63;
        this.state.w63 = this.state.w71 ^ this.state.w63;
        this.state.w71 = this.state.w17 & ~this.state.w23;
        this.state.w5 = this.state.w138 & ~this.state.w106;
        this.state.w79 = this.state.w17 & this.state.w5;
        this.state.w79 = this.state.w44 ^ this.state.w79;
        this.state.w102 = this.state.w79 ^ this.state.w102;
        this.state.w79 = this.state.w17 & this.state.w5;
        this.state.w79 = this.state.w23 ^ this.state.w79;
        this.state.w79 = this.state.w18 & ~this.state.w79;
        this.state.w23 = this.state.w106 | this.state.w5;
        this.state.w34 = this.state.w23 ^ this.state.w34;
        this.state.w73 = this.state.w34 ^ this.state.w73;
        this.state.w71 = this.state.w23 ^ this.state.w71;
        this.state.w34 = this.state.w71 & ~this.state.w18;
        this.state.w34 = this.state.w58 ^ this.state.w34;
        this.state.w79 = this.state.w71 ^ this.state.w79;
        this.state.w76 = this.state.w23 ^ this.state.w76;
        this.state.w76 = this.state.w76 & ~this.state.w18;
        this.state.w76 = this.state.w131 ^ this.state.w76;
        this.state.w5 = this.state.w17 & ~this.state.w5;
        this.state.w5 = this.state.w108 ^ this.state.w5;
        this.state.w25 = this.state.w5 ^ this.state.w25;
        // w78 = w77^(w89&~w78), with w77=w87|w88 and w78=w88&w87 from above; the chain then
        // collects w33, w66 and w61 into w139.
        this.state.w78 = this.state.w89 & ~this.state.w78;
        this.state.w78 = this.state.w77 ^ this.state.w78;
        this.state.w33 = this.state.w78 ^ this.state.w33;
        this.state.w66 = this.state.w33 ^ this.state.w66;
        this.state.w61 = this.state.w66 ^ this.state.w61;
        this.state.w139 = this.state.w61 ^ this.state.w139;
        // w139 pairs with the words prepared after w47 was updated (w27, w42, w47, w41, w32, w7,
        // w14, w13), with w69 as a mask; the results go into w140, w11 and w72.
        this.state.w61 = this.state.w139 & this.state.w27;
        this.state.w61 = this.state.w69 | this.state.w61;
        this.state.w66 = this.state.w139 & this.state.w27;
        this.state.w66 = this.state.w14 ^ this.state.w66;
        this.state.w33 = this.state.w139 & ~this.state.w42;
        this.state.w33 = this.state.w33 & ~this.state.w69;
        this.state.w78 = this.state.w139 & this.state.w47;
        this.state.w78 = this.state.w13 ^ this.state.w78;
        this.state.w78 = this.state.w78 & ~this.state.w69;
        this.state.w77 = this.state.w139 & ~this.state.w41;
        this.state.w77 = this.state.w47 ^ this.state.w77;
        // w108 is w139&w32 cleared where w69 is set, XORed with w66 (here w14^(w139&w27)) and ORed
        // with w51.
        this.state.w108 = this.state.w139 & this.state.w32;
        this.state.w108 = this.state.w108 & ~this.state.w69;
        this.state.w108 = this.state.w66 ^ this.state.w108;
        this.state.w108 = this.state.w108 | this.state.w51;
        this.state.w66 = this.state.w139 & this.state.w32;
        this.state.w66 = this.state.w14 ^ this.state.w66;
        this.state.w66 = this.state.w69 & ~this.state.w66;
        this.state.w41 = this.state.w139 & ~this.state.w41;
        this.state.w41 = this.state.w27 ^ this.state.w41;
        this.state.w131 = this.state.w139 & ~this.state.w32;
        this.state.w7 = this.state.w139 & ~this.state.w7;
        this.state.w7 = this.state.w47 ^ this.state.w7;
        this.state.w7 = this.state.w69 | this.state.w7;
        this.state.w7 = this.state.w13 ^ this.state.w7;
        this.state.w7 = this.state.w7 & ~this.state.w51;
        this.state.w23 = this.state.w139 & this.state.w47;
        this.state.w23 = this.state.w42 ^ this.state.w23;
        this.state.w71 = this.state.w69 & ~this.state.w23;
        this.state.w23 = this.state.w69 & this.state.w23;
        // w14 takes its XOR with w139 only after the two w66 steps have read its previous value;
        // the steps after this one, including w23, w58, w44 and w27, read the new value.
        this.state.w14 = this.state.w14 ^ this.state.w139;
        this.state.w23 = this.state.w14 ^ this.state.w23;
        this.state.w58 = this.state.w14 & ~this.state.w69;
        this.state.w44 = this.state.w69 | this.state.w14;
        this.state.w44 = this.state.w77 ^ this.state.w44;
        this.state.w77 = this.state.w139 & this.state.w42;
        this.state.w137 = this.state.w77 & ~this.state.w69;
        this.state.w137 = this.state.w131 ^ this.state.w137;
        this.state.w137 = this.state.w30 | this.state.w137;
        this.state.w77 = this.state.w77 & ~this.state.w69;
        this.state.w77 = this.state.w13 ^ this.state.w77;
        this.state.w77 = this.state.w77 & ~this.state.w51;
        this.state.w42 = this.state.w139 & this.state.w42;
        this.state.w42 = this.state.w27 ^ this.state.w42;
        this.state.w27 = this.state.w42 & ~this.state.w69;
        this.state.w27 = this.state.w14 ^ this.state.w27;
        this.state.w77 = this.state.w27 ^ this.state.w77;
        this.state.w61 = this.state.w42 ^ this.state.w61;
        this.state.w108 = this.state.w61 ^ this.state.w108;
        this.state.w137 = this.state.w108 ^ this.state.w137;
        // w140 absorbs the result and is split right away by w46 into w46&~w140, in w137 and w61,
        // and w46&w140, in w108.
        this.state.w140 = this.state.w137 ^ this.state.w140;
        this.state.w137 = this.state.w46 & ~this.state.w140;
        this.state.w108 = this.state.w46 & this.state.w140;
        this.state.w61 = this.state.w46 & ~this.state.w140;
        this.state.w66 = this.state.w42 ^ this.state.w66;
        this.state.w66 = this.state.w51 | this.state.w66;
        this.state.w66 = this.state.w23 ^ this.state.w66;
        this.state.w23 = this.state.w139 & this.state.w13;
        this.state.w23 = this.state.w47 ^ this.state.w23;
        this.state.w68 = this.state.w23 ^ this.state.w68;
        this.state.w7 = this.state.w68 ^ this.state.w7;
        // w68 = w32^w139 feeds two chains that each fold in w51 and w30; the first ends in w71
        // with an XOR by w89, the second is folded into w11.
        this.state.w68 = this.state.w32 ^ this.state.w139;
        this.state.w71 = this.state.w68 ^ this.state.w71;
        this.state.w71 = this.state.w71 & ~this.state.w51;
        this.state.w71 = this.state.w33 ^ this.state.w71;
        this.state.w71 = this.state.w71 | this.state.w30;
        this.state.w71 = this.state.w77 ^ this.state.w71;
        this.state.w71 = this.state.w71 ^ this.state.w89;
        this.state.w78 = this.state.w68 ^ this.state.w78;
        this.state.w78 = this.state.w78 | this.state.w51;
        this.state.w78 = this.state.w44 ^ this.state.w78;
        this.state.w78 = this.state.w78 & ~this.state.w30;
        this.state.w78 = this.state.w66 ^ this.state.w78;
        // w11 absorbs the result. The reads of w11 in the w35 block used the previous value; the
        // steps that pair w11 with w54 below read this one.
        this.state.w11 = this.state.w78 ^ this.state.w11;
        this.state.w78 = this.state.w139 & ~this.state.w47;
        this.state.w78 = this.state.w32 ^ this.state.w78;
        this.state.w58 = this.state.w78 ^ this.state.w58;
        this.state.w58 = this.state.w58 | this.state.w51;
        this.state.w58 = this.state.w41 ^ this.state.w58;
        this.state.w58 = this.state.w58 | this.state.w30;
        this.state.w58 = this.state.w7 ^ this.state.w58;
        this.state.w72 = this.state.w58 ^ this.state.w72;
        // w143 absorbs w142^(w87&~w141) and is read only in the final w157 block, where it masks
        // terms or widens them with OR.
        this.state.w141 = this.state.w87 & ~this.state.w141;
        this.state.w141 = this.state.w142 ^ this.state.w141;
        this.state.w143 = this.state.w141 ^ this.state.w143;
        // w28, still holding w30|w23 from the first block, takes w22 from the w87 steps, and the
        // sum goes into w144; w28 is then reused as w145^w144.
        this.state.w28 = this.state.w22 ^ this.state.w28;
        this.state.w144 = this.state.w28 ^ this.state.w144;
        this.state.w28 = this.state.w145 ^ this.state.w144;
        // w146, w90, w150 and w89 shape this block; w22, w141, w142 and w148 start from w146&w28
        // or w28^w146.
        this.state.w22 = this.state.w146 & this.state.w28;
        this.state.w22 = this.state.w90 & this.state.w22;
        this.state.w22 = this.state.w147 ^ this.state.w22;
        this.state.w141 = this.state.w146 & this.state.w28;
        this.state.w142 = this.state.w28 ^ this.state.w146;
        this.state.w148 = this.state.w142 ^ this.state.w148;
        this.state.w142 = this.state.w90 & ~this.state.w142;
        this.state.w142 = this.state.w149 ^ this.state.w142;
        this.state.w142 = this.state.w142 & ~this.state.w150;
        this.state.w142 = this.state.w144 ^ this.state.w142;
        this.state.w142 = this.state.w142 & ~this.state.w89;
        // w151 absorbs w144 and is split by w90 into w58 (outside w90) and w151 (inside w90).
        this.state.w151 = this.state.w144 ^ this.state.w151;
        this.state.w58 = this.state.w90 & ~this.state.w151;
        this.state.w58 = this.state.w147 ^ this.state.w58;
        this.state.w58 = this.state.w58 & ~this.state.w150;
        this.state.w151 = this.state.w90 & this.state.w151;
        this.state.w147 = this.state.w146 & ~this.state.w144;
        // w7 = w145|w144 and w41 = w144^(w146&~w7); w7 is then replaced by w28^(w146&~w7), with
        // the bits of w90 cleared.
        this.state.w7 = this.state.w145 | this.state.w144;
        this.state.w41 = this.state.w146 & ~this.state.w7;
        this.state.w41 = this.state.w144 ^ this.state.w41;
        this.state.w147 = this.state.w7 ^ this.state.w147;
        this.state.w147 = this.state.w90 & ~this.state.w147;
        this.state.w7 = this.state.w146 & ~this.state.w7;
        this.state.w7 = this.state.w28 ^ this.state.w7;
        this.state.w7 = this.state.w7 & ~this.state.w90;
        // w78 = w144&~w145 and w32 = w144&~w78, which is w144&w145. Example with w144=1100 and
        // w145=1010: w78=0100 and w32=1000.
        this.state.w78 = this.state.w144 & ~this.state.w145;
        this.state.w32 = this.state.w144 & ~this.state.w78;
        this.state.w66 = this.state.w146 & ~this.state.w78;
        this.state.w66 = this.state.w145 ^ this.state.w66;
        this.state.w66 = this.state.w90 & ~this.state.w66;
        this.state.w66 = this.state.w41 ^ this.state.w66;
        this.state.w66 = this.state.w66 & ~this.state.w150;
        this.state.w41 = this.state.w146 & this.state.w78;
        this.state.w41 = this.state.w78 ^ this.state.w41;
        this.state.w151 = this.state.w41 ^ this.state.w151;
        this.state.w151 = this.state.w150 | this.state.w151;
        this.state.w152 = this.state.w78 ^ this.state.w152;
        this.state.w147 = this.state.w152 ^ this.state.w147;
        this.state.w147 = this.state.w147 & ~this.state.w150;
        this.state.w147 = this.state.w22 ^ this.state.w147;
        this.state.w147 = this.state.w147 & ~this.state.w89;
        this.state.w78 = this.state.w146 & ~this.state.w78;
        this.state.w78 = this.state.w28 ^ this.state.w78;
        this.state.w28 = this.state.w90 & ~this.state.w78;
        this.state.w28 = this.state.w149 ^ this.state.w28;
        this.state.w28 = this.state.w150 & ~this.state.w28;
        this.state.w78 = this.state.w90 & this.state.w78;
        // w149 = w145&~w144 is used for w22 and, after an OR with w144, for w152, which is read
        // again when w133 and w141 are rebuilt.
        this.state.w149 = this.state.w145 & ~this.state.w144;
        this.state.w22 = this.state.w90 & this.state.w149;
        this.state.w22 = this.state.w149 ^ this.state.w22;
        this.state.w22 = this.state.w22 & ~this.state.w150;
        this.state.w152 = this.state.w144 | this.state.w149;
        this.state.w41 = this.state.w146 & this.state.w152;
        this.state.w41 = this.state.w149 ^ this.state.w41;
        this.state.w41 = this.state.w41 & ~this.state.w90;
        this.state.w41 = this.state.w150 | this.state.w41;
        this.state.w41 = this.state.w148 ^ this.state.w41;
        this.state.w147 = this.state.w41 ^ this.state.w147;
        // w153 absorbs the result and then updates words prepared in the w132 block, each through
        // an OR with w153 or an AND-NOT by it; these chains end in w37, w150, w154 and w54.
        this.state.w153 = this.state.w147 ^ this.state.w153;
        this.state.w15 = this.state.w15 & ~this.state.w153;
        this.state.w15 = this.state.w130 ^ this.state.w15;
        this.state.w4 = this.state.w15 ^ this.state.w4;
        // w37 is updated here; the earlier reads of w37 saw the previous value, while the later
        // steps that build w101 and w28 read this one.
        this.state.w37 = this.state.w4 ^ this.state.w37;
        this.state.w57 = this.state.w153 | this.state.w57;
        this.state.w57 = this.state.w82 ^ this.state.w57;
        this.state.w21 = this.state.w21 & ~this.state.w153;
        this.state.w21 = this.state.w75 ^ this.state.w21;
        this.state.w29 = this.state.w153 | this.state.w29;
        this.state.w29 = this.state.w39 ^ this.state.w29;
        this.state.w43 = this.state.w43 & ~this.state.w153;
        this.state.w43 = this.state.w135 ^ this.state.w43;
        this.state.w43 = this.state.w85 | this.state.w43;
        this.state.w43 = this.state.w57 ^ this.state.w43;
        // w150 absorbs this result after every read of its previous value in the w144 block, and
        // this method does not read it again.
        this.state.w150 = this.state.w43 ^ this.state.w150;
        this.state.w136 = this.state.w153 | this.state.w136;
        this.state.w136 = this.state.w133 ^ this.state.w136;
        this.state.w136 = this.state.w136 & ~this.state.w85;
        this.state.w136 = this.state.w29 ^ this.state.w136;
        // w154 is updated only here in this method.
        this.state.w154 = this.state.w136 ^ this.state.w154;
        this.state.w1 = this.state.w153 | this.state.w1;
        this.state.w1 = this.state.w134 ^ this.state.w1;
        this.state.w1 = this.state.w1 & ~this.state.w85;
        this.state.w1 = this.state.w21 ^ this.state.w1;
        // w54 absorbs the result and is then paired with the new w11 and w8.
        this.state.w54 = this.state.w1 ^ this.state.w54;
        // w1, w21 and w134 all take w11&w54; w134 becomes w54&~w11, and w29 ends as w54^w11^w8.
        // None of w1, w21, w134, w136 or w29 is read again in this method. Example with w54=1100,
        // w11=1010 and w8=0110: w134=0100, w136=1110 and w29=0000.
        this.state.w1 = this.state.w11 & this.state.w54;
        this.state.w21 = this.state.w11 & this.state.w54;
        this.state.w134 = this.state.w11 & this.state.w54;
        this.state.w134 = this.state.w54 ^ this.state.w134;
        this.state.w136 = this.state.w8 | this.state.w54;
        this.state.w29 = this.state.w54 ^ this.state.w11;
        this.state.w29 = this.state.w29 ^ this.state.w8;
        // w133 = w145^(w146&w152) is added to w7 and w78, whose chains end in w151, w66 and
        // finally w155.
        this.state.w133 = this.state.w146 & this.state.w152;
        this.state.w133 = this.state.w145 ^ this.state.w133;
        this.state.w7 = this.state.w133 ^ this.state.w7;
        this.state.w151 = this.state.w7 ^ this.state.w151;
        this.state.w78 = this.state.w133 ^ this.state.w78;
        this.state.w66 = this.state.w78 ^ this.state.w66;
        this.state.w28 = this.state.w78 ^ this.state.w28;
        this.state.w142 = this.state.w28 ^ this.state.w142;
        this.state.w155 = this.state.w142 ^ this.state.w155;
        // w155 now joins w84, w52 and w67 to finish the words prepared in the w109 block; w20,
        // w116, w115, w118, w104 and w70 are among those completed with w155.
        this.state.w20 = this.state.w155 & this.state.w20;
        this.state.w20 = this.state.w115 ^ this.state.w20;
        this.state.w20 = this.state.w52 & ~this.state.w20;
        this.state.w116 = this.state.w116 | this.state.w155;
        this.state.w116 = this.state.w127 ^ this.state.w116;
        this.state.w115 = this.state.w109 | this.state.w155;
        this.state.w115 = this.state.w127 ^ this.state.w115;
        this.state.w115 = this.state.w52 & ~this.state.w115;
        this.state.w115 = this.state.w116 ^ this.state.w115;
        this.state.w115 = this.state.w67 & this.state.w115;
        this.state.w116 = this.state.w155 & ~this.state.w70;
        this.state.w116 = this.state.w124 ^ this.state.w116;
        this.state.w118 = this.state.w116 ^ this.state.w118;
        this.state.w118 = this.state.w67 & this.state.w118;
        this.state.w116 = this.state.w155 & ~this.state.w104;
        this.state.w116 = this.state.w101 ^ this.state.w116;
        this.state.w104 = this.state.w155 & this.state.w104;
        this.state.w104 = this.state.w84 ^ this.state.w104;
        this.state.w104 = this.state.w52 & this.state.w104;
        this.state.w104 = this.state.w116 ^ this.state.w104;
        this.state.w70 = this.state.w155 & this.state.w70;
        this.state.w70 = this.state.w121 ^ this.state.w70;
        this.state.w125 = this.state.w70 ^ this.state.w125;
        this.state.w118 = this.state.w125 ^ this.state.w118;
        // w38 absorbs the result and, with w46 and w140, produces a set of pairwise combinations;
        // w101 and w28 read the new w37.
        this.state.w38 = this.state.w118 ^ this.state.w38;
        this.state.w118 = this.state.w38 | this.state.w140;
        this.state.w125 = this.state.w46 & ~this.state.w118;
        this.state.w70 = this.state.w46 & ~this.state.w118;
        this.state.w70 = this.state.w140 ^ this.state.w70;
        this.state.w121 = this.state.w46 & ~this.state.w38;
        this.state.w116 = this.state.w46 & ~this.state.w38;
        this.state.w101 = this.state.w38 & ~this.state.w37;
        this.state.w124 = this.state.w46 & this.state.w38;
        this.state.w142 = this.state.w38 & this.state.w140;
        this.state.w137 = this.state.w142 ^ this.state.w137;
        this.state.w142 = this.state.w46 & ~this.state.w38;
        this.state.w142 = this.state.w38 ^ this.state.w142;
        this.state.w28 = this.state.w142 & ~this.state.w37;
        this.state.w78 = this.state.w140 & ~this.state.w38;
        this.state.w133 = this.state.w46 & ~this.state.w78;
        this.state.w133 = this.state.w118 ^ this.state.w133;
        // w118 is reused for w78^w46 only after its OR value has been read for w125, w70 and w133.
        this.state.w118 = this.state.w78 ^ this.state.w46;
        this.state.w78 = this.state.w140 & ~this.state.w78;
        this.state.w78 = this.state.w46 & ~this.state.w78;
        // w7 = w38^w140 is XORed into w108 and w78 before it is replaced by w140^(w46&~w7).
        this.state.w7 = this.state.w38 ^ this.state.w140;
        this.state.w108 = this.state.w7 ^ this.state.w108;
        this.state.w78 = this.state.w7 ^ this.state.w78;
        this.state.w7 = this.state.w46 & ~this.state.w7;
        this.state.w7 = this.state.w140 ^ this.state.w7;
        this.state.w43 = this.state.w38 & ~this.state.w140;
        this.state.w57 = this.state.w46 & this.state.w43;
        this.state.w57 = this.state.w38 ^ this.state.w57;
        this.state.w135 = this.state.w140 | this.state.w43;
        this.state.w125 = this.state.w135 ^ this.state.w125;
        this.state.w43 = this.state.w46 & this.state.w43;
        this.state.w43 = this.state.w140 ^ this.state.w43;
        this.state.w61 = this.state.w38 ^ this.state.w61;
        this.state.w127 = this.state.w155 & ~this.state.w127;
        this.state.w126 = this.state.w127 ^ this.state.w126;
        this.state.w126 = this.state.w67 & ~this.state.w126;
        this.state.w126 = this.state.w104 ^ this.state.w126;
        // w146 absorbs this result after every read of its previous value in the w144 block and in
        // w133.
        this.state.w146 = this.state.w126 ^ this.state.w146;
        this.state.w119 = this.state.w155 & ~this.state.w119;
        this.state.w119 = this.state.w129 ^ this.state.w119;
        this.state.w123 = this.state.w119 ^ this.state.w123;
        this.state.w120 = this.state.w155 & ~this.state.w120;
        this.state.w120 = this.state.w128 ^ this.state.w120;
        this.state.w20 = this.state.w120 ^ this.state.w20;
        this.state.w115 = this.state.w20 ^ this.state.w115;
        // w55 absorbs the result, and w115 is then reused for w55&~w62 with the w62 set in the
        // w132 block.
        this.state.w55 = this.state.w115 ^ this.state.w55;
        this.state.w115 = this.state.w55 & ~this.state.w62;
        this.state.w112 = this.state.w155 & this.state.w112;
        this.state.w112 = this.state.w122 ^ this.state.w112;
        this.state.w117 = this.state.w112 ^ this.state.w117;
        this.state.w117 = this.state.w67 & ~this.state.w117;
        this.state.w117 = this.state.w123 ^ this.state.w117;
        // w156 is updated only here in this method.
        this.state.w156 = this.state.w117 ^ this.state.w156;
        // w141 = w32^(w90&(w152^w141)), combined with w22, w89 and w66, forms the term folded into
        // w157.
        this.state.w141 = this.state.w152 ^ this.state.w141;
        this.state.w141 = this.state.w90 & this.state.w141;
        this.state.w141 = this.state.w32 ^ this.state.w141;
        this.state.w22 = this.state.w141 ^ this.state.w22;
        this.state.w22 = this.state.w89 | this.state.w22;
        this.state.w22 = this.state.w66 ^ this.state.w22;
        // w157 absorbs the result and, with w86, w49, w103, w109, w110 and w111, drives the last
        // block.
        this.state.w157 = this.state.w22 ^ this.state.w157;
        // w22 = w110&~w157 and w66 = w22^w109; w141 is reused for w22&~w109.
        this.state.w22 = this.state.w110 & ~this.state.w157;
        this.state.w66 = this.state.w22 ^ this.state.w109;
        this.state.w141 = this.state.w22 & ~this.state.w109;
        // w117 = w86^w157 feeds w123, w83, w112 and w122; w83 had held w49|w86 since w86 was
        // updated.
        this.state.w117 = this.state.w86 ^ this.state.w157;
        this.state.w123 = this.state.w49 | this.state.w117;
        this.state.w83 = this.state.w117 ^ this.state.w83;
        this.state.w83 = this.state.w103 & this.state.w83;
        this.state.w112 = this.state.w117 & ~this.state.w49;
        this.state.w112 = this.state.w117 ^ this.state.w112;
        this.state.w65 = this.state.w112 ^ this.state.w65;
        this.state.w65 = this.state.w111 & ~this.state.w65;
        this.state.w112 = this.state.w112 & this.state.w103;
        this.state.w122 = this.state.w117 ^ this.state.w49;
        // w113 picks up w157 by XOR and the result goes into w64; w113 is then replaced by
        // w86&w157, which the following steps read.
        this.state.w113 = this.state.w157 ^ this.state.w113;
        this.state.w64 = this.state.w113 ^ this.state.w64;
        this.state.w113 = this.state.w86 & this.state.w157;
        this.state.w112 = this.state.w113 ^ this.state.w112;
        this.state.w112 = this.state.w111 & this.state.w112;
        this.state.w20 = this.state.w113 ^ this.state.w49;
        this.state.w20 = this.state.w103 | this.state.w20;
        this.state.w59 = this.state.w113 ^ this.state.w59;
        this.state.w120 = this.state.w59 & ~this.state.w103;
        this.state.w120 = this.state.w120 & this.state.w111;
        this.state.w59 = this.state.w103 & ~this.state.w59;
        this.state.w128 = this.state.w157 & ~this.state.w113;
        this.state.w119 = this.state.w113 & ~this.state.w49;
        this.state.w119 = this.state.w86 ^ this.state.w119;
        // w129 becomes w111 with the bits of w22^(w109|w157) cleared; w126 = w157|w110 then seeds
        // w104, w127, w141, w22 and w135.
        this.state.w129 = this.state.w109 | this.state.w157;
        this.state.w129 = this.state.w22 ^ this.state.w129;
        this.state.w129 = this.state.w111 & ~this.state.w129;
        this.state.w126 = this.state.w157 | this.state.w110;
        this.state.w104 = this.state.w109 | this.state.w126;
        this.state.w104 = this.state.w110 ^ this.state.w104;
        this.state.w127 = this.state.w126 & ~this.state.w109;
        this.state.w127 = this.state.w22 ^ this.state.w127;
        this.state.w141 = this.state.w126 ^ this.state.w141;
        this.state.w22 = this.state.w126 & ~this.state.w109;
        this.state.w135 = this.state.w126 & ~this.state.w110;
        this.state.w39 = this.state.w111 | this.state.w135;
        this.state.w75 = this.state.w109 | this.state.w135;
        this.state.w75 = this.state.w111 & ~this.state.w75;
        this.state.w82 = this.state.w157 & ~this.state.w109;
        this.state.w75 = this.state.w82 ^ this.state.w75;
        // w15 = w4&~w109, with w4 = w157&~w110, is combined with w135, feeds w130 and w114 (which
        // is then cleared where w143 is set), and is then reset to w4&~w109.
        this.state.w4 = this.state.w157 & ~this.state.w110;
        this.state.w15 = this.state.w4 & ~this.state.w109;
        this.state.w15 = this.state.w135 ^ this.state.w15;
        this.state.w130 = this.state.w111 | this.state.w15;
        this.state.w114 = this.state.w15 ^ this.state.w114;
        this.state.w114 = this.state.w114 & ~this.state.w143;
        this.state.w15 = this.state.w4 & ~this.state.w109;
        this.state.w147 = this.state.w49 | this.state.w157;
        this.state.w41 = this.state.w109 | this.state.w157;
        this.state.w148 = this.state.w41 & ~this.state.w111;
        this.state.w148 = this.state.w82 ^ this.state.w148;
        this.state.w148 = this.state.w143 | this.state.w148;
        this.state.w41 = this.state.w111 | this.state.w41;
        this.state.w41 = this.state.w141 ^ this.state.w41;
        this.state.w41 = this.state.w143 | this.state.w41;
        this.state.w41 = this.state.w64 ^ this.state.w41;
        // w64 = w157&~w86 is folded into w123. w141 is rebuilt from w64 and w157&~w49, masked by
        // w103 and XORed with w113 before joining w112.
        this.state.w64 = this.state.w157 & ~this.state.w86;
        this.state.w123 = this.state.w64 ^ this.state.w123;
        this.state.w123 = this.state.w103 & ~this.state.w123;
        this.state.w141 = this.state.w157 & ~this.state.w49;
        this.state.w141 = this.state.w64 ^ this.state.w141;
        this.state.w141 = this.state.w141 & this.state.w103;
        this.state.w141 = this.state.w113 ^ this.state.w141;
        this.state.w112 = this.state.w141 ^ this.state.w112;
        // w112 here, and w123 a few steps below, are each complemented and ANDed with w3, a word
        // this method never assigns.
        this.state.w112 = this.state.w3 & ~this.state.w112;
        this.state.w64 = this.state.w157 & ~this.state.w109;
        this.state.w64 = this.state.w135 ^ this.state.w64;
        this.state.w64 = this.state.w111 | this.state.w64;
        this.state.w64 = this.state.w104 ^ this.state.w64;
        this.state.w64 = this.state.w64 & ~this.state.w143;
        // w104 and w135 both take w49|w157. w135 becomes w117^w135 and is read for w123 and w20
        // before it is replaced by w157&~w49.
        this.state.w104 = this.state.w49 | this.state.w157;
        this.state.w135 = this.state.w49 | this.state.w157;
        this.state.w135 = this.state.w117 ^ this.state.w135;
        this.state.w123 = this.state.w135 ^ this.state.w123;
        this.state.w123 = this.state.w123 & ~this.state.w111;
        this.state.w123 = this.state.w141 ^ this.state.w123;
        this.state.w123 = this.state.w3 & ~this.state.w123;
        this.state.w20 = this.state.w135 ^ this.state.w20;
        this.state.w20 = this.state.w20 ^ this.state.w111;
        this.state.w135 = this.state.w157 & ~this.state.w49;
        // w141 = w86|w157 enters w147 and then gives the last value, w113 = w141&~w157, which
        // equals w86&~w157. Example with w86=0110 and w157=0011: w141=0111 and w113=0100.
        this.state.w141 = this.state.w86 | this.state.w157;
        this.state.w147 = this.state.w141 ^ this.state.w147;
        this.state.w147 = this.state.w147 & ~this.state.w103;
        this.state.w147 = this.state.w113 ^ this.state.w147;
        this.state.w147 = this.state.w111 & ~this.state.w147;
        this.state.w113 = this.state.w141 & ~this.state.w157;
    }

}
