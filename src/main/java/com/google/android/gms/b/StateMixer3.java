/*
 * Runs one fixed Boolean network over the words of a shared CipherState. mix reads dozens of its
 * word fields, combines them bit by bit with AND, AND-NOT, OR, XOR and NOT, and writes the results
 * back into the same object. StateMixer3 keeps only the reference passed to its constructor, so
 * every effect of a call lands in that CipherState. Bitwise operators never carry between bit
 * positions, so each bit index runs as an independent copy of the same circuit. Fields serve in
 * turn as inputs, scratch and outputs, so reordering two steps that touch a common field changes
 * the result.
 */
package com.google.android.gms.b;

/**
 * Has no state besides the CipherState reference. One call to mix evaluates the whole network with
 * no loops or branches, so the same sequence of bit operations runs whatever the word values are.
 */
final class StateMixer3 implements BlockTransform {
    /**
     * The constructor stores the caller's reference, and mix reads and overwrites this object's
     * fields in place. Final fixes only which object is used; the fields inside it change on every
     * call.
     */
    final CipherState state;

    /**
     * A null cipherState is accepted here, but the first field access in mix then throws
     * NullPointerException. Two calls on the same state give different results, because the second
     * starts from the words the first left behind.
     */
    StateMixer3(CipherState cipherState) {
        this.state = cipherState;
    }

    // Bitsliced mixing step over the shared state words; the byte arrays are not read or written here.
    @Override
    public void mix(byte[] in, byte[] out) {
        // word1 is built as ((word2 & word3) ^ word4 | word5) & ~word6 before word3, word4 and
        // word6 are reassigned further down, so it sees their incoming values. For single bits
        // word2=1, word3=1, word4=1, word5=0 and word6=0, the AND gives 1, the XOR 0 and the OR 0,
        // so word1 ends 0.
        this.state.word1 = this.state.word2 & this.state.word3;
        this.state.word1 = this.state.word4 ^ this.state.word1;
        this.state.word1 = this.state.word1 | this.state.word5;
        this.state.word1 = this.state.word1 & ~this.state.word6;
        // word7 holds (word2 & ~word8) ^ word9, which is folded into word10 and then into word1,
        // so the last step reads the freshly updated word10 rather than its incoming value.
        this.state.word7 = this.state.word2 & ~this.state.word8;
        this.state.word7 = this.state.word9 ^ this.state.word7;
        this.state.word10 = this.state.word7 ^ this.state.word10;
        this.state.word1 = this.state.word10 ^ this.state.word1;
        // The method repeats one shape throughout: a masked term such as word2 & ~x is XORed with
        // a partner word, and the sum is accumulated by XOR into a longer-lived word, here word13
        // and then word14. The mask here is word11's own incoming value.
        this.state.word11 = this.state.word2 & ~this.state.word11;
        this.state.word11 = this.state.word12 ^ this.state.word11;
        this.state.word13 = this.state.word11 ^ this.state.word13;
        this.state.word14 = this.state.word13 ^ this.state.word14;
        // word13 is reused as scratch here. Its accumulated value has already gone into word14, so
        // nothing is lost. The mask word2 & ~word8 is computed again because word7 now holds a
        // different sum.
        this.state.word13 = this.state.word2 & ~this.state.word8;
        this.state.word13 = this.state.word3 ^ this.state.word13;
        this.state.word15 = this.state.word13 ^ this.state.word15;
        this.state.word16 = this.state.word15 ^ this.state.word16;
        // Same accumulate-into-two-words shape as the word13/word14 steps, this time feeding
        // word17 and then word18. word15 is only a temporary and is overwritten again during the
        // word36 products below.
        this.state.word15 = this.state.word2 & ~this.state.word9;
        this.state.word17 = this.state.word15 ^ this.state.word17;
        this.state.word18 = this.state.word17 ^ this.state.word18;
        // The intermediate (word2 & word4) ^ word19 is first folded into word20. The same
        // intermediate, not the updated word20, is then ANDed with word5 and XORed with word21.
        this.state.word4 = this.state.word2 & this.state.word4;
        this.state.word4 = this.state.word19 ^ this.state.word4;
        this.state.word20 = this.state.word4 ^ this.state.word20;
        this.state.word4 = this.state.word5 & this.state.word4;
        this.state.word4 = this.state.word21 ^ this.state.word4;
        // word22 becomes word6 | ((word5 & ~(word22 ^ word2)) ^ word23) and is then XORed with the
        // word20 just produced. The OR forces every bit where word6 is 1 to 1 before that final
        // XOR.
        this.state.word22 = this.state.word22 ^ this.state.word2;
        this.state.word22 = this.state.word5 & ~this.state.word22;
        this.state.word22 = this.state.word23 ^ this.state.word22;
        this.state.word22 = this.state.word6 | this.state.word22;
        this.state.word22 = this.state.word20 ^ this.state.word22;
        // A four-step XOR chain in which word24, word26, word27 and word28 each keep their running
        // sum. The resulting word28 is then combined with word29, word30, word33 and word36 in the
        // products that follow.
        this.state.word24 = this.state.word25 ^ this.state.word24;
        this.state.word26 = this.state.word24 ^ this.state.word26;
        this.state.word27 = this.state.word26 ^ this.state.word27;
        this.state.word28 = this.state.word27 ^ this.state.word28;
        // These steps expand word28, word29, word30 and word32 into products. The word24 step
        // simplifies: (word29 | word28) & ~word29 equals word28 & ~word29. For bits word28=1 and
        // word29=0 both give 1, and whenever word29=1 both give 0.
        this.state.word27 = this.state.word29 | this.state.word28;
        this.state.word26 = this.state.word30 | this.state.word27;
        this.state.word24 = this.state.word27 & ~this.state.word29;
        this.state.word27 = this.state.word27 & ~this.state.word30;
        this.state.word27 = this.state.word28 ^ this.state.word27;
        // word25 becomes word28 & word29. The next few steps reuse it several times before it is
        // overwritten with word33 & ~word28.
        this.state.word25 = this.state.word28 & this.state.word29;
        this.state.word20 = this.state.word30 | this.state.word25;
        this.state.word20 = this.state.word24 ^ this.state.word20;
        this.state.word31 = this.state.word20 ^ this.state.word31;
        // (word30 | word25) ^ word25 equals word30 & ~word25. With word30=1 and word25=1 the OR is
        // 1 and the XOR gives 0; with word30=1 and word25=0 the result is 1.
        this.state.word24 = this.state.word30 | this.state.word25;
        this.state.word24 = this.state.word25 ^ this.state.word24;
        this.state.word23 = this.state.word25 & ~this.state.word30;
        this.state.word21 = this.state.word30 | this.state.word25;
        this.state.word21 = this.state.word32 & this.state.word21;
        // (word25 & ~word30) ^ word25 reduces to word25 & word30, so word19 ends as word32 &
        // ~(word25 & word30). word23 keeps the other half, word25 & ~word30.
        this.state.word19 = this.state.word25 & ~this.state.word30;
        this.state.word19 = this.state.word25 ^ this.state.word19;
        this.state.word19 = this.state.word32 & ~this.state.word19;
        // word25 takes a new meaning, word33 & ~word28. The word17, word15, word13 and word82
        // products below read this value until word25 is rebuilt from word80.
        this.state.word25 = this.state.word33 & ~this.state.word28;
        this.state.word34 = this.state.word25 ^ this.state.word34;
        this.state.word34 = this.state.word35 | this.state.word34;
        // (word36 & ~word25) ^ word25 equals word36 | word25, so word17 ends as (word36 | word25)
        // & ~word35. Any bit set in word35 is always cleared.
        this.state.word17 = this.state.word36 & ~this.state.word25;
        this.state.word17 = this.state.word25 ^ this.state.word17;
        this.state.word17 = this.state.word17 & ~this.state.word35;
        this.state.word15 = this.state.word36 & ~this.state.word25;
        this.state.word15 = this.state.word28 ^ this.state.word15;
        this.state.word34 = this.state.word15 ^ this.state.word34;
        // word15 is rebuilt as word36 & ~word25 after the previous word15 was XORed into word34.
        // The step that XORs word83 into word15 later picks up this value.
        this.state.word15 = this.state.word36 & ~this.state.word25;
        // word28 | word25 feeds word3, word37, word11 and a new word13 before word13 is replaced
        // by (word36 & word13) ^ word25. Those four uses must stay ahead of that replacement.
        this.state.word13 = this.state.word28 | this.state.word25;
        // word3's incoming value was last read while building word1 and word13 at the top. From
        // here word3 is a product of word13 and word35, extended later with word83.
        this.state.word3 = this.state.word13 & ~this.state.word35;
        this.state.word37 = this.state.word13 ^ this.state.word37;
        this.state.word11 = this.state.word13 ^ this.state.word36;
        this.state.word13 = this.state.word36 & this.state.word13;
        this.state.word13 = this.state.word25 ^ this.state.word13;
        this.state.word12 = this.state.word13 & ~this.state.word35;
        this.state.word10 = this.state.word36 & ~this.state.word28;
        this.state.word7 = this.state.word35 | this.state.word10;
        this.state.word7 = this.state.word11 ^ this.state.word7;
        this.state.word7 = this.state.word38 | this.state.word7;
        // word11 is reassigned to word28 ^ word29 and becomes the main term for the following
        // products. Its previous value, word13 ^ word36, was consumed in building word7.
        this.state.word11 = this.state.word28 ^ this.state.word29;
        this.state.word39 = this.state.word11 & ~this.state.word30;
        this.state.word39 = this.state.word28 ^ this.state.word39;
        // This reads word27 as rebuilt from word28 and word30, and word41 before word41 is updated
        // from word49. All the word41 gates in this stretch use that incoming word41.
        this.state.word40 = this.state.word32 & ~this.state.word11;
        this.state.word40 = this.state.word27 ^ this.state.word40;
        this.state.word40 = this.state.word41 & ~this.state.word40;
        this.state.word26 = this.state.word11 ^ this.state.word26;
        this.state.word26 = this.state.word32 & ~this.state.word26;
        this.state.word26 = this.state.word39 ^ this.state.word26;
        // This recomputes word11 & ~word30 but XORs word29 instead of word28, unlike the earlier
        // word39. As a result word32 is masked by a different term here than in the word26 step.
        this.state.word39 = this.state.word11 & ~this.state.word30;
        this.state.word39 = this.state.word29 ^ this.state.word39;
        this.state.word27 = this.state.word32 & ~this.state.word39;
        this.state.word27 = this.state.word28 ^ this.state.word27;
        this.state.word27 = this.state.word41 & this.state.word27;
        this.state.word27 = this.state.word31 ^ this.state.word27;
        // word39 (the word29-based value) and word24 (word30 & ~word25) are combined under word32
        // and word41. The AND-NOT with word41 keeps only bits where word41 is 1 and the XOR is 0.
        this.state.word39 = this.state.word32 & ~this.state.word39;
        this.state.word39 = this.state.word24 ^ this.state.word39;
        this.state.word39 = this.state.word41 & ~this.state.word39;
        // word24 is rebuilt from word20 and the finished word26, then split by word35 into an OR
        // (stored in word26) and an AND (kept in word24). The OR must read word24 before the AND
        // narrows it.
        this.state.word24 = this.state.word32 & ~this.state.word11;
        this.state.word24 = this.state.word20 ^ this.state.word24;
        this.state.word24 = this.state.word41 & this.state.word24;
        this.state.word24 = this.state.word26 ^ this.state.word24;
        this.state.word26 = this.state.word35 | this.state.word24;
        this.state.word24 = this.state.word24 & this.state.word35;
        this.state.word23 = this.state.word11 ^ this.state.word23;
        this.state.word19 = this.state.word23 ^ this.state.word19;
        // word40 is combined with word35 twice: ORed to form word19 and ANDed to form word40's
        // next value, each XORed with word27. Together the two act as a per-bit select on word35.
        this.state.word40 = this.state.word19 ^ this.state.word40;
        this.state.word19 = this.state.word35 | this.state.word40;
        this.state.word19 = this.state.word27 ^ this.state.word19;
        // word42 keeps a running XOR and is updated in place. word19 then holds word43 ^ word42
        // using the new word42, a value folded in again much later when word121 is built.
        this.state.word42 = this.state.word19 ^ this.state.word42;
        this.state.word19 = this.state.word43 ^ this.state.word42;
        this.state.word40 = this.state.word35 & this.state.word40;
        this.state.word40 = this.state.word27 ^ this.state.word40;
        this.state.word44 = this.state.word40 ^ this.state.word44;
        // The freshly updated word44 selects here. Where a bit of word44 is 0, word45 becomes
        // word46; where it is 1, word45 becomes word45 ^ word46. The result accumulates into
        // word47.
        this.state.word45 = this.state.word44 & this.state.word45;
        this.state.word45 = this.state.word46 ^ this.state.word45;
        this.state.word47 = this.state.word45 ^ this.state.word47;
        // word45 and word46 are rebuilt only after the previous step consumed their old values.
        this.state.word45 = this.state.word44 ^ this.state.word48;
        this.state.word46 = this.state.word48 & this.state.word44;
        // word41 receives (word44 & ~word49) ^ word50. Every later read of word41, such as the
        // word4 OR and the block where word28 selects, sees this new value; the earlier word41
        // gates saw the old one.
        this.state.word49 = this.state.word44 & ~this.state.word49;
        this.state.word49 = this.state.word50 ^ this.state.word49;
        this.state.word41 = this.state.word49 ^ this.state.word41;
        // word49 and word50 both receive word48 & ~word44. The earlier word41 update already read
        // the old word50, so overwriting word50 does not disturb that result.
        this.state.word49 = this.state.word48 & ~this.state.word44;
        this.state.word50 = this.state.word48 & ~this.state.word44;
        this.state.word51 = this.state.word44 & ~this.state.word51;
        this.state.word51 = this.state.word52 ^ this.state.word51;
        this.state.word53 = this.state.word51 ^ this.state.word53;
        // word51 is set to word48 & word44, the same product word46 holds, after word51's incoming
        // value was consumed into word53.
        this.state.word51 = this.state.word48 & this.state.word44;
        // word54 becomes ((word54 & ~word44) ^ word52) ^ word33, reading word33 before it is
        // replaced by word103 | word17. word54 is later paired with word65 in many products.
        this.state.word54 = this.state.word54 & ~this.state.word44;
        this.state.word54 = this.state.word52 ^ this.state.word54;
        this.state.word54 = this.state.word54 ^ this.state.word33;
        // A second XOR chain runs word21 → word39 → word26 → word55. word55 then selects in the
        // next steps the way word44 did above.
        this.state.word21 = this.state.word23 ^ this.state.word21;
        this.state.word39 = this.state.word21 ^ this.state.word39;
        this.state.word26 = this.state.word39 ^ this.state.word26;
        this.state.word55 = this.state.word26 ^ this.state.word55;
        // Here word55 selects. Where word55 is 1, the product keeps word16 (or word14, or
        // ~word18); where it is 0, the product is zero. The XOR with word56, word22 or word59
        // completes the choice, and the results accumulate into word57, word58 and word60.
        this.state.word16 = this.state.word55 & this.state.word16;
        this.state.word16 = this.state.word56 ^ this.state.word16;
        this.state.word57 = this.state.word16 ^ this.state.word57;
        this.state.word14 = this.state.word55 & this.state.word14;
        this.state.word14 = this.state.word22 ^ this.state.word14;
        this.state.word58 = this.state.word14 ^ this.state.word58;
        this.state.word18 = this.state.word55 & ~this.state.word18;
        this.state.word18 = this.state.word59 ^ this.state.word18;
        this.state.word60 = this.state.word18 ^ this.state.word60;
        // Four words receive the same product, word60 & word53. Each copy is later XORed with a
        // different term (word92, word75, word15 and word100), so the copies diverge.
        this.state.word18 = this.state.word60 & this.state.word53;
        this.state.word59 = this.state.word60 & this.state.word53;
        this.state.word14 = this.state.word60 & this.state.word53;
        this.state.word22 = this.state.word60 & this.state.word53;
        // This reads word1 as finished at the top of the method. word1 is reused for word2 |
        // word85 further down, so this step must stay ahead of that. word29 is updated in place,
        // and the following OR uses it together with the new word41.
        this.state.word4 = this.state.word55 & ~this.state.word4;
        this.state.word4 = this.state.word1 ^ this.state.word4;
        this.state.word29 = this.state.word4 ^ this.state.word29;
        this.state.word4 = this.state.word41 | this.state.word29;
        // word24 and word39 are XORed and accumulated into word61, which then acts as the selector
        // for the word62-through-word81 block.
        this.state.word24 = this.state.word39 ^ this.state.word24;
        this.state.word61 = this.state.word24 ^ this.state.word61;
        // Every step in this block has one shape: (word61 & x) or (word61 & ~x) is XORed with a
        // partner, and word66 then either clears bits (& ~word66 or word66 &) or sets them (|
        // word66). For a bit with word66=1, the OR into word62 makes it 1 whatever came before.
        this.state.word62 = this.state.word62 & this.state.word61;
        this.state.word62 = this.state.word63 ^ this.state.word62;
        this.state.word64 = this.state.word64 & this.state.word61;
        this.state.word64 = this.state.word65 ^ this.state.word64;
        this.state.word64 = this.state.word64 & ~this.state.word66;
        this.state.word64 = this.state.word62 ^ this.state.word64;
        // word62 is overwritten only after its previous value, (word62 & word61) ^ word63, has
        // been folded into word64.
        this.state.word62 = this.state.word61 & ~this.state.word67;
        this.state.word62 = this.state.word68 ^ this.state.word62;
        this.state.word62 = this.state.word62 | this.state.word66;
        this.state.word68 = this.state.word61 & ~this.state.word69;
        this.state.word68 = this.state.word70 ^ this.state.word68;
        this.state.word68 = this.state.word68 | this.state.word66;
        this.state.word71 = this.state.word61 & ~this.state.word71;
        this.state.word71 = this.state.word69 ^ this.state.word71;
        this.state.word71 = this.state.word66 & this.state.word71;
        this.state.word72 = this.state.word72 & this.state.word61;
        this.state.word72 = this.state.word73 ^ this.state.word72;
        // word63 = (word61 | word63) ^ word67 is XORed into both word62 and word71. Both XORs must
        // follow it and precede the next rebuild of word63 from word83.
        this.state.word63 = this.state.word61 | this.state.word63;
        this.state.word63 = this.state.word67 ^ this.state.word63;
        this.state.word62 = this.state.word63 ^ this.state.word62;
        this.state.word71 = this.state.word63 ^ this.state.word71;
        // word74 and word70 are the unmasked cases of this block: word61 is XORed straight in,
        // with no AND and no word66 gate.
        this.state.word74 = this.state.word74 ^ this.state.word61;
        this.state.word68 = this.state.word74 ^ this.state.word68;
        this.state.word75 = this.state.word61 & this.state.word75;
        this.state.word75 = this.state.word65 ^ this.state.word75;
        this.state.word75 = this.state.word75 | this.state.word66;
        this.state.word75 = this.state.word72 ^ this.state.word75;
        // This reads word70 before word70 is replaced by word70 ^ word61. The word75 step and this
        // one both read word65's incoming value; word65 is then reused for word61 & ~word65, which
        // is consumed before word65 is rebuilt from word77.
        this.state.word72 = this.state.word70 & ~this.state.word61;
        this.state.word72 = this.state.word66 | this.state.word72;
        this.state.word65 = this.state.word61 & ~this.state.word65;
        this.state.word65 = this.state.word76 ^ this.state.word65;
        this.state.word72 = this.state.word65 ^ this.state.word72;
        this.state.word65 = this.state.word61 & ~this.state.word77;
        this.state.word65 = this.state.word78 ^ this.state.word65;
        this.state.word65 = this.state.word65 & ~this.state.word66;
        this.state.word70 = this.state.word70 ^ this.state.word61;
        this.state.word65 = this.state.word70 ^ this.state.word65;
        // word79's final value is the XOR of two selected terms: word66 | ((word61 & ~word79) ^
        // word80) and (word61 & word81) ^ word82. After this, word81 and word82 are free to be
        // reused.
        this.state.word79 = this.state.word61 & ~this.state.word79;
        this.state.word79 = this.state.word80 ^ this.state.word79;
        this.state.word79 = this.state.word66 | this.state.word79;
        this.state.word81 = this.state.word61 & this.state.word81;
        this.state.word81 = this.state.word82 ^ this.state.word81;
        this.state.word79 = this.state.word81 ^ this.state.word79;
        // word81 and word82 start from the same product, word36 & ~word28. word82 then XORs in
        // word25 (still word33 & ~word28) and drops bits set in word35.
        this.state.word81 = this.state.word36 & ~this.state.word28;
        this.state.word82 = this.state.word36 & ~this.state.word28;
        this.state.word82 = this.state.word25 ^ this.state.word82;
        this.state.word82 = this.state.word82 & ~this.state.word35;
        // word80 = word33 | word28, and three words receive word36 & ~word80. word25 then becomes
        // word80 ^ (word36 & ~word80), which is word33 | word28 | word36. word78 reads the old
        // word25 just before this.
        this.state.word80 = this.state.word33 | this.state.word28;
        this.state.word70 = this.state.word36 & ~this.state.word80;
        this.state.word78 = this.state.word36 & ~this.state.word80;
        this.state.word78 = this.state.word25 ^ this.state.word78;
        this.state.word25 = this.state.word36 & ~this.state.word80;
        this.state.word25 = this.state.word80 ^ this.state.word25;
        // word80 and word76 split word28 by word33: word80 keeps bits where both are 1, and word76
        // keeps bits where word28 is 1 and word33 is 0.
        this.state.word80 = this.state.word33 & this.state.word28;
        this.state.word76 = this.state.word28 & ~this.state.word33;
        this.state.word82 = this.state.word76 ^ this.state.word82;
        this.state.word82 = this.state.word38 | this.state.word82;
        this.state.word82 = this.state.word34 ^ this.state.word82;
        // (word36 & ~word76) ^ word76 equals word36 | word76, and the next step clears word35
        // wherever that OR is 1. The XOR that follows reads word10 while it is still word36 &
        // ~word28.
        this.state.word34 = this.state.word36 & ~this.state.word76;
        this.state.word34 = this.state.word76 ^ this.state.word34;
        this.state.word34 = this.state.word35 & ~this.state.word34;
        this.state.word34 = this.state.word10 ^ this.state.word34;
        this.state.word34 = this.state.word38 | this.state.word34;
        // word28 & ~word76 equals word28 & word33, because word76 is word28 & ~word33. For
        // word28=1 and word33=1, word76 is 0 and word10 is 1; for word28=1 and word33=0, word76 is
        // 1 and word10 is 0.
        this.state.word10 = this.state.word28 & ~this.state.word76;
        this.state.word74 = this.state.word35 | this.state.word10;
        this.state.word83 = this.state.word10 ^ this.state.word83;
        this.state.word7 = this.state.word83 ^ this.state.word7;
        // (word36 & word76) ^ word76 equals word76 & ~word36. word83's earlier value has just been
        // accumulated into word7, so it can be replaced here.
        this.state.word83 = this.state.word36 & this.state.word76;
        this.state.word83 = this.state.word76 ^ this.state.word83;
        this.state.word63 = this.state.word83 & this.state.word35;
        this.state.word63 = this.state.word10 ^ this.state.word63;
        this.state.word63 = this.state.word38 | this.state.word63;
        this.state.word3 = this.state.word83 ^ this.state.word3;
        this.state.word3 = this.state.word38 | this.state.word3;
        // word10 takes yet another value, (word35 | word83) ^ word13, with word13 still (word36 &
        // (word28 | word25)) ^ word25. It is XORed into word63 to complete that word.
        this.state.word10 = this.state.word35 | this.state.word83;
        this.state.word10 = this.state.word13 ^ this.state.word10;
        this.state.word63 = this.state.word10 ^ this.state.word63;
        this.state.word74 = this.state.word83 ^ this.state.word74;
        this.state.word74 = this.state.word74 & ~this.state.word38;
        // word83 now holds word33 ^ word28. The word15, word70, word81, word17 and word40 steps,
        // and the final statement, read this value.
        this.state.word83 = this.state.word33 ^ this.state.word28;
        this.state.word15 = this.state.word83 ^ this.state.word15;
        this.state.word15 = this.state.word15 & ~this.state.word35;
        this.state.word15 = this.state.word25 ^ this.state.word15;
        // word84 gates the difference between two candidates. Where word84 is 0 the result is
        // word63; where it is 1 the result is word63 ^ ~(word15 ^ word74). The sum accumulates
        // into word85.
        this.state.word74 = this.state.word15 ^ this.state.word74;
        this.state.word74 = this.state.word84 & ~this.state.word74;
        this.state.word74 = this.state.word63 ^ this.state.word74;
        this.state.word85 = this.state.word74 ^ this.state.word85;
        // From here word85 and word87 combine with word2, word55 and word86. A set bit in word86
        // forces word74 to 1.
        this.state.word74 = this.state.word2 & this.state.word85;
        this.state.word74 = this.state.word74 & ~this.state.word55;
        this.state.word74 = this.state.word86 | this.state.word74;
        this.state.word63 = this.state.word87 ^ this.state.word85;
        this.state.word15 = this.state.word2 & this.state.word63;
        this.state.word25 = this.state.word63 ^ this.state.word2;
        // word10 = word87 & ~word85 feeds the word13, word69, word39 and word75 products and the
        // first word40 term, until it is replaced by word62 ^ word2.
        this.state.word10 = this.state.word87 & ~this.state.word85;
        this.state.word13 = this.state.word2 & this.state.word10;
        this.state.word13 = this.state.word87 ^ this.state.word13;
        this.state.word67 = this.state.word13 | this.state.word55;
        this.state.word67 = this.state.word87 ^ this.state.word67;
        this.state.word67 = this.state.word86 | this.state.word67;
        // word69 recomputes word2 & word10 because word13 has already been turned into (word2 &
        // word10) ^ word87.
        this.state.word69 = this.state.word2 & this.state.word10;
        this.state.word24 = this.state.word55 & ~this.state.word69;
        this.state.word24 = this.state.word87 ^ this.state.word24;
        this.state.word39 = this.state.word55 & ~this.state.word69;
        this.state.word39 = this.state.word63 ^ this.state.word39;
        // This uses word69 as word2 & word10 and ends with an XOR of the word39 just built from
        // word63. word39 is then reused for (word2 & ~word10) ^ word85.
        this.state.word69 = this.state.word55 & this.state.word69;
        this.state.word69 = this.state.word2 ^ this.state.word69;
        this.state.word69 = this.state.word69 & ~this.state.word86;
        this.state.word69 = this.state.word39 ^ this.state.word69;
        this.state.word39 = this.state.word2 & ~this.state.word10;
        this.state.word39 = this.state.word85 ^ this.state.word39;
        // (word2 & ~word85) ^ word85 equals word2 | word85. With word2=1 and word85=0 the XOR
        // gives 1, and with word85=1 it gives 1 regardless of word2.
        this.state.word1 = this.state.word2 & ~this.state.word85;
        this.state.word1 = this.state.word85 ^ this.state.word1;
        this.state.word16 = this.state.word1 & ~this.state.word55;
        this.state.word16 = this.state.word2 ^ this.state.word16;
        this.state.word16 = this.state.word86 | this.state.word16;
        this.state.word1 = this.state.word1 & ~this.state.word55;
        // word30 is updated in place here. The earlier word26, word20 and word39 products used its
        // incoming value; the products that follow and the whole word32 block read the new one.
        this.state.word68 = this.state.word85 & ~this.state.word68;
        this.state.word68 = this.state.word71 ^ this.state.word68;
        this.state.word30 = this.state.word68 ^ this.state.word30;
        // Pairwise products of word58 and word30. Some coincide: word56 and word26 both equal
        // word30 & ~word58, and word23 equals word52, which is word58 & ~word30.
        this.state.word68 = this.state.word58 ^ this.state.word30;
        this.state.word71 = this.state.word58 & this.state.word30;
        this.state.word56 = this.state.word30 & ~this.state.word71;
        this.state.word26 = this.state.word30 & ~this.state.word58;
        this.state.word21 = this.state.word58 | this.state.word30;
        this.state.word23 = this.state.word21 & ~this.state.word30;
        this.state.word52 = this.state.word58 & ~this.state.word30;
        this.state.word75 = this.state.word85 & ~this.state.word75;
        this.state.word75 = this.state.word62 ^ this.state.word75;
        this.state.word88 = this.state.word75 ^ this.state.word88;
        // word75 = word55 & ((word85 & word87 & word2) ^ word10) uses word10 = word87 & ~word85
        // before word10 is replaced by word62 ^ word2.
        this.state.word75 = this.state.word85 & this.state.word87;
        this.state.word75 = this.state.word2 & this.state.word75;
        this.state.word75 = this.state.word10 ^ this.state.word75;
        this.state.word75 = this.state.word55 & this.state.word75;
        this.state.word62 = this.state.word87 | this.state.word85;
        this.state.word40 = this.state.word2 & ~this.state.word62;
        this.state.word40 = this.state.word10 ^ this.state.word40;
        this.state.word40 = this.state.word40 & ~this.state.word55;
        this.state.word10 = this.state.word62 ^ this.state.word2;
        this.state.word75 = this.state.word10 ^ this.state.word75;
        this.state.word67 = this.state.word75 ^ this.state.word67;
        // This reads word15 as word2 & word63 and word13 as (word2 & word10) ^ word87 to finish
        // word15, which is later folded into word79.
        this.state.word15 = this.state.word62 ^ this.state.word15;
        this.state.word15 = this.state.word15 | this.state.word55;
        this.state.word15 = this.state.word13 ^ this.state.word15;
        this.state.word64 = this.state.word85 & ~this.state.word64;
        this.state.word64 = this.state.word79 ^ this.state.word64;
        this.state.word91 = this.state.word64 ^ this.state.word91;
        // word55 & ~(word2 & ~word85) keeps the bits of word55 except where word2 is 1 and word85
        // is 0.
        this.state.word64 = this.state.word2 & ~this.state.word85;
        this.state.word64 = this.state.word55 & ~this.state.word64;
        this.state.word79 = this.state.word2 & this.state.word85;
        this.state.word79 = this.state.word63 ^ this.state.word79;
        this.state.word79 = this.state.word79 | this.state.word55;
        this.state.word79 = this.state.word87 ^ this.state.word79;
        this.state.word79 = this.state.word79 & ~this.state.word86;
        this.state.word79 = this.state.word15 ^ this.state.word79;
        this.state.word79 = this.state.word66 & ~this.state.word79;
        this.state.word79 = this.state.word67 ^ this.state.word79;
        this.state.word89 = this.state.word79 ^ this.state.word89;
        this.state.word65 = this.state.word85 & ~this.state.word65;
        this.state.word65 = this.state.word72 ^ this.state.word65;
        this.state.word90 = this.state.word65 ^ this.state.word90;
        // word85 & ~word65, with word65 = word85 & ~word87, reduces to word85 & word87. For
        // word85=1 and word87=0, word65 is 1 and word72 is 0; for word85=1 and word87=1, word65 is
        // 0 and word72 is 1.
        this.state.word65 = this.state.word85 & ~this.state.word87;
        this.state.word72 = this.state.word85 & ~this.state.word65;
        this.state.word72 = this.state.word55 & ~this.state.word72;
        this.state.word72 = this.state.word86 | this.state.word72;
        this.state.word72 = this.state.word24 ^ this.state.word72;
        this.state.word72 = this.state.word66 & ~this.state.word72;
        // word1 (word2 | word85 masked by ~word55) is extended step by step and accumulated into
        // word92. word92, with word53, word60 and word88, drives the large block that follows.
        this.state.word1 = this.state.word65 ^ this.state.word1;
        this.state.word1 = this.state.word86 | this.state.word1;
        this.state.word1 = this.state.word40 ^ this.state.word1;
        this.state.word1 = this.state.word66 & this.state.word1;
        this.state.word1 = this.state.word69 ^ this.state.word1;
        this.state.word92 = this.state.word1 ^ this.state.word92;
        // This block builds combinations of word92, word53, word60, word58 and word90, with word88
        // as a mask (& word88, & ~word88 or | word88). word1 now means word92 & word53 until it is
        // reassigned to word58 & ~word92.
        this.state.word1 = this.state.word92 & this.state.word53;
        this.state.word69 = this.state.word60 & this.state.word1;
        this.state.word69 = this.state.word92 ^ this.state.word69;
        this.state.word69 = this.state.word88 & ~this.state.word69;
        this.state.word40 = this.state.word60 & this.state.word1;
        this.state.word24 = this.state.word60 & ~this.state.word92;
        this.state.word24 = this.state.word53 ^ this.state.word24;
        this.state.word24 = this.state.word24 | this.state.word88;
        // word58 & ~word79, with word79 = word92 & word58, equals word58 & ~word92.
        this.state.word79 = this.state.word92 & this.state.word58;
        this.state.word67 = this.state.word58 & ~this.state.word79;
        this.state.word22 = this.state.word92 ^ this.state.word22;
        this.state.word15 = this.state.word60 & ~this.state.word92;
        this.state.word63 = this.state.word92 & ~this.state.word58;
        this.state.word75 = this.state.word53 ^ this.state.word92;
        this.state.word10 = this.state.word60 & ~this.state.word75;
        this.state.word10 = this.state.word53 ^ this.state.word10;
        this.state.word10 = this.state.word88 & this.state.word10;
        this.state.word10 = this.state.word92 ^ this.state.word10;
        this.state.word27 = this.state.word60 & ~this.state.word75;
        this.state.word27 = this.state.word1 ^ this.state.word27;
        this.state.word27 = this.state.word27 & ~this.state.word88;
        // word11 and word20 receive the same product, word60 & word75. word20 feeds word95 and
        // word31, while word11 is XORed with word15.
        this.state.word11 = this.state.word60 & this.state.word75;
        this.state.word20 = this.state.word60 & this.state.word75;
        this.state.word59 = this.state.word75 ^ this.state.word59;
        this.state.word59 = this.state.word59 & ~this.state.word88;
        this.state.word31 = this.state.word60 & ~this.state.word75;
        this.state.word93 = this.state.word92 & this.state.word90;
        this.state.word94 = this.state.word53 | this.state.word92;
        this.state.word15 = this.state.word94 ^ this.state.word15;
        this.state.word95 = this.state.word15 | this.state.word88;
        this.state.word95 = this.state.word20 ^ this.state.word95;
        this.state.word69 = this.state.word15 ^ this.state.word69;
        this.state.word94 = this.state.word60 & ~this.state.word94;
        this.state.word94 = this.state.word1 ^ this.state.word94;
        this.state.word59 = this.state.word94 ^ this.state.word59;
        this.state.word94 = this.state.word88 & this.state.word94;
        // word1 is reused here. Its word92 & word53 value has already been read by the word69,
        // word40, word27 and word94 steps.
        this.state.word1 = this.state.word58 & ~this.state.word92;
        this.state.word15 = this.state.word53 & ~this.state.word92;
        this.state.word11 = this.state.word15 ^ this.state.word11;
        this.state.word24 = this.state.word11 ^ this.state.word24;
        this.state.word11 = this.state.word15 | this.state.word88;
        this.state.word96 = this.state.word60 & ~this.state.word15;
        this.state.word14 = this.state.word15 ^ this.state.word14;
        this.state.word97 = this.state.word14 & ~this.state.word88;
        this.state.word97 = this.state.word22 ^ this.state.word97;
        this.state.word14 = this.state.word14 & ~this.state.word88;
        this.state.word14 = this.state.word53 ^ this.state.word14;
        // (word53 & ~word92) | word92 equals word53 | word92, the value word94 held before it was
        // narrowed by word60.
        this.state.word15 = this.state.word15 | this.state.word92;
        this.state.word98 = this.state.word60 & this.state.word15;
        this.state.word98 = this.state.word98 & ~this.state.word88;
        this.state.word31 = this.state.word15 ^ this.state.word31;
        this.state.word31 = this.state.word88 & this.state.word31;
        this.state.word31 = this.state.word20 ^ this.state.word31;
        // (word60 & word15) ^ word15 equals word15 & ~word60. After masking with ~word88, it is
        // XORed with word22, which now holds (word60 & word53) ^ word92.
        this.state.word20 = this.state.word60 & this.state.word15;
        this.state.word20 = this.state.word15 ^ this.state.word20;
        this.state.word20 = this.state.word20 & ~this.state.word88;
        this.state.word20 = this.state.word22 ^ this.state.word20;
        // word22 is free after the previous step, so it takes word92 | word58. word15 then becomes
        // word92 & ~word58, the same value as word63.
        this.state.word22 = this.state.word92 | this.state.word58;
        this.state.word15 = this.state.word22 & ~this.state.word58;
        this.state.word99 = this.state.word90 | this.state.word15;
        this.state.word100 = this.state.word92 & ~this.state.word53;
        // word40 (word60 & word1) is XORed with word100 and then into word94 before being masked
        // with ~word88. The word94 update must therefore come before the mask.
        this.state.word40 = this.state.word100 ^ this.state.word40;
        this.state.word94 = this.state.word40 ^ this.state.word94;
        this.state.word40 = this.state.word40 & ~this.state.word88;
        this.state.word40 = this.state.word92 ^ this.state.word40;
        this.state.word96 = this.state.word100 ^ this.state.word96;
        this.state.word11 = this.state.word96 ^ this.state.word11;
        this.state.word96 = this.state.word60 & this.state.word100;
        this.state.word96 = this.state.word75 ^ this.state.word96;
        this.state.word98 = this.state.word96 ^ this.state.word98;
        // word18 carries word60 & word53 XORed with word100. The same word18 is masked with
        // ~word88 twice; the second time it is overwritten after the first masked copy has been
        // stored in word96.
        this.state.word18 = this.state.word100 ^ this.state.word18;
        this.state.word96 = this.state.word18 & ~this.state.word88;
        this.state.word96 = this.state.word100 ^ this.state.word96;
        this.state.word18 = this.state.word18 & ~this.state.word88;
        this.state.word18 = this.state.word60 ^ this.state.word18;
        this.state.word100 = this.state.word92 ^ this.state.word58;
        // word65 is still word85 & ~word87, and word25 is still word63 ^ word2. The final XOR with
        // word36 completes word72.
        this.state.word75 = this.state.word2 & this.state.word65;
        this.state.word64 = this.state.word75 ^ this.state.word64;
        this.state.word64 = this.state.word64 & ~this.state.word86;
        this.state.word75 = this.state.word55 & ~this.state.word65;
        this.state.word75 = this.state.word25 ^ this.state.word75;
        this.state.word64 = this.state.word75 ^ this.state.word64;
        this.state.word72 = this.state.word64 ^ this.state.word72;
        this.state.word72 = this.state.word72 ^ this.state.word36;
        // word65 gets a new value here. It is split by word55 with AND-NOT and AND into the two
        // halves folded into word16 and word74.
        this.state.word65 = this.state.word2 & ~this.state.word65;
        this.state.word65 = this.state.word62 ^ this.state.word65;
        this.state.word62 = this.state.word55 & ~this.state.word65;
        this.state.word62 = this.state.word39 ^ this.state.word62;
        this.state.word16 = this.state.word62 ^ this.state.word16;
        this.state.word16 = this.state.word66 & ~this.state.word16;
        this.state.word65 = this.state.word55 & this.state.word65;
        this.state.word65 = this.state.word13 ^ this.state.word65;
        this.state.word74 = this.state.word65 ^ this.state.word74;
        this.state.word16 = this.state.word74 ^ this.state.word16;
        // word101 is accumulated in place, then ANDed with word58 into both word16 and word74.
        // word23 becomes word101 & ~word23, where word23 is still word58 & ~word30.
        this.state.word101 = this.state.word16 ^ this.state.word101;
        this.state.word16 = this.state.word58 & this.state.word101;
        this.state.word74 = this.state.word58 & this.state.word101;
        this.state.word23 = this.state.word101 & ~this.state.word23;
        // word70 (word36 & ~word80), word81 (word36 & ~word28) and word83 (word33 ^ word28) are
        // folded here into word12, word17 and word34.
        this.state.word70 = this.state.word83 ^ this.state.word70;
        this.state.word12 = this.state.word70 ^ this.state.word12;
        this.state.word81 = this.state.word83 ^ this.state.word81;
        this.state.word17 = this.state.word81 ^ this.state.word17;
        this.state.word34 = this.state.word17 ^ this.state.word34;
        this.state.word17 = this.state.word36 & ~this.state.word83;
        this.state.word17 = this.state.word33 ^ this.state.word17;
        this.state.word17 = this.state.word17 & ~this.state.word38;
        this.state.word17 = this.state.word78 ^ this.state.word17;
        this.state.word17 = this.state.word84 & ~this.state.word17;
        this.state.word17 = this.state.word34 ^ this.state.word17;
        this.state.word102 = this.state.word17 ^ this.state.word102;
        // (word8 | word102) & ~word8 equals word102 & ~word8. The same value is computed again for
        // word17 after word17 has been reused.
        this.state.word17 = this.state.word8 | this.state.word102;
        this.state.word17 = this.state.word17 & ~this.state.word8;
        this.state.word34 = this.state.word103 | this.state.word17;
        this.state.word34 = this.state.word8 ^ this.state.word34;
        // Three words receive the same word103 | word17. Each is then combined differently: word78
        // with word17, word33 with word65, and word81 with a word104 term.
        this.state.word78 = this.state.word103 | this.state.word17;
        this.state.word33 = this.state.word103 | this.state.word17;
        this.state.word81 = this.state.word103 | this.state.word17;
        // This clears bits of word8 that are set in word102 or word103, XORs word17, and keeps
        // only bits where word104 is 1 and that XOR is 0.
        this.state.word70 = this.state.word8 & ~this.state.word102;
        this.state.word70 = this.state.word70 & ~this.state.word103;
        this.state.word70 = this.state.word17 ^ this.state.word70;
        this.state.word70 = this.state.word104 & ~this.state.word70;
        // word8 & ~(word102 & word8) equals word8 & ~word102, so word65 holds the bits of word8
        // that are not in word102.
        this.state.word17 = this.state.word102 & this.state.word8;
        this.state.word65 = this.state.word8 & ~this.state.word17;
        this.state.word13 = this.state.word103 | this.state.word65;
        this.state.word13 = this.state.word17 ^ this.state.word13;
        this.state.word17 = this.state.word102 & ~this.state.word8;
        this.state.word78 = this.state.word17 ^ this.state.word78;
        this.state.word78 = this.state.word104 & ~this.state.word78;
        this.state.word62 = this.state.word17 & ~this.state.word103;
        this.state.word62 = this.state.word104 & ~this.state.word62;
        this.state.word17 = this.state.word17 & ~this.state.word103;
        this.state.word17 = this.state.word65 ^ this.state.word17;
        this.state.word78 = this.state.word17 ^ this.state.word78;
        this.state.word62 = this.state.word17 ^ this.state.word62;
        // word17, word34 and word65 are reassigned several times in this stretch. Each new value
        // is made only after the previous one has been consumed; for example, word78 and word62
        // both read the masked word17 before it becomes word104 & word102.
        this.state.word17 = this.state.word104 & this.state.word102;
        this.state.word65 = this.state.word102 ^ this.state.word8;
        this.state.word33 = this.state.word65 ^ this.state.word33;
        this.state.word17 = this.state.word33 ^ this.state.word17;
        // word105 gates here and in the later word34 and word65 steps: where word105 is 0, the
        // gated product is 0 and the XOR partner passes through unchanged.
        this.state.word33 = this.state.word104 & this.state.word65;
        this.state.word33 = this.state.word34 ^ this.state.word33;
        this.state.word33 = this.state.word33 & this.state.word105;
        this.state.word34 = this.state.word103 | this.state.word65;
        this.state.word34 = this.state.word102 ^ this.state.word34;
        this.state.word70 = this.state.word34 ^ this.state.word70;
        this.state.word33 = this.state.word70 ^ this.state.word33;
        // word6, still holding its incoming value, splits word33 into two disjoint parts. word70
        // gets bits where word6 is 1 and word33 is 0, and word33 keeps bits where word33 is 1 and
        // word6 is 0. The first step must read word33 before the second narrows it.
        this.state.word70 = this.state.word6 & ~this.state.word33;
        this.state.word33 = this.state.word33 & ~this.state.word6;
        // This repeats the earlier word103 | word65 but XORs word8 instead of word102, since the
        // previous word34 has already been folded into word70.
        this.state.word34 = this.state.word103 | this.state.word65;
        this.state.word34 = this.state.word8 ^ this.state.word34;
        this.state.word39 = this.state.word104 & ~this.state.word34;
        this.state.word39 = this.state.word81 ^ this.state.word39;
        this.state.word39 = this.state.word105 & this.state.word39;
        this.state.word39 = this.state.word78 ^ this.state.word39;
        this.state.word70 = this.state.word39 ^ this.state.word70;
        this.state.word106 = this.state.word70 ^ this.state.word106;
        // word106 now selects between pairs prepared in the word92 block. In the & form, a 0 bit
        // of word106 returns the second word (word96 becomes word40) and a 1 bit returns their
        // XOR; the & ~ form works the same way with the first word's complement. For word106=1,
        // word96=1 and word40=0, the result is 1.
        this.state.word96 = this.state.word106 & this.state.word96;
        this.state.word96 = this.state.word40 ^ this.state.word96;
        this.state.word69 = this.state.word106 & this.state.word69;
        this.state.word69 = this.state.word11 ^ this.state.word69;
        this.state.word97 = this.state.word106 & ~this.state.word97;
        this.state.word97 = this.state.word20 ^ this.state.word97;
        this.state.word14 = this.state.word106 & ~this.state.word14;
        this.state.word14 = this.state.word98 ^ this.state.word14;
        this.state.word27 = this.state.word106 & ~this.state.word27;
        this.state.word27 = this.state.word59 ^ this.state.word27;
        this.state.word95 = this.state.word106 & this.state.word95;
        this.state.word95 = this.state.word31 ^ this.state.word95;
        this.state.word94 = this.state.word106 & ~this.state.word94;
        this.state.word94 = this.state.word24 ^ this.state.word94;
        this.state.word18 = this.state.word106 & this.state.word18;
        this.state.word18 = this.state.word10 ^ this.state.word18;
        // word33 is XORed with word39 and accumulated into word107, which later gates many
        // products in the word32 block.
        this.state.word33 = this.state.word39 ^ this.state.word33;
        this.state.word107 = this.state.word33 ^ this.state.word107;
        this.state.word34 = this.state.word104 & ~this.state.word34;
        this.state.word34 = this.state.word8 ^ this.state.word34;
        this.state.word34 = this.state.word105 & ~this.state.word34;
        this.state.word34 = this.state.word17 ^ this.state.word34;
        this.state.word65 = this.state.word104 & this.state.word65;
        this.state.word65 = this.state.word13 ^ this.state.word65;
        this.state.word65 = this.state.word105 & this.state.word65;
        this.state.word65 = this.state.word62 ^ this.state.word65;
        // This is the same split by word6 as above, now applied to word65: one step uses word6 &
        // ~word65 and a later one uses word65 & ~word6, each XORed with word34.
        this.state.word62 = this.state.word6 & ~this.state.word65;
        this.state.word62 = this.state.word34 ^ this.state.word62;
        this.state.word108 = this.state.word62 ^ this.state.word108;
        // (word108 & ~word47) ^ word47 equals word108 | word47, while (word108 & word47) ^ word47
        // equals word47 & ~word108.
        this.state.word62 = this.state.word108 & ~this.state.word47;
        this.state.word62 = this.state.word47 ^ this.state.word62;
        this.state.word13 = this.state.word108 & this.state.word47;
        this.state.word17 = this.state.word108 & this.state.word47;
        this.state.word17 = this.state.word47 ^ this.state.word17;
        // word17 is masked by ~word89 twice: once into word33 together with word13, then in place.
        // word13 is read before it is reused for word108 & ~word47.
        this.state.word33 = this.state.word17 & ~this.state.word89;
        this.state.word33 = this.state.word13 ^ this.state.word33;
        this.state.word17 = this.state.word17 & ~this.state.word89;
        this.state.word13 = this.state.word108 & ~this.state.word47;
        this.state.word65 = this.state.word65 & ~this.state.word6;
        this.state.word65 = this.state.word34 ^ this.state.word65;
        this.state.word65 = this.state.word65 ^ this.state.word84;
        // Products of word65 and word54. word39 (word34 | word54) equals word10 (word65 | word54),
        // since (a & ~b) | b is a | b, and word11 ends as word54 & word65.
        this.state.word34 = this.state.word65 & ~this.state.word54;
        this.state.word39 = this.state.word34 | this.state.word54;
        this.state.word10 = this.state.word65 | this.state.word54;
        // word24 and word31 both start as word91 | word10. Only word31 is then XORed with word20
        // (word54 & ~word65).
        this.state.word24 = this.state.word91 | this.state.word10;
        this.state.word31 = this.state.word91 | this.state.word10;
        this.state.word59 = this.state.word65 ^ this.state.word54;
        this.state.word98 = this.state.word54 & this.state.word65;
        this.state.word20 = this.state.word54 & ~this.state.word65;
        this.state.word31 = this.state.word20 ^ this.state.word31;
        this.state.word11 = this.state.word54 & ~this.state.word20;
        // word40 is (word36 & word83) ^ word80, with word80 still word33 & word28. The chain that
        // follows is gated by word38 and word84 and ends in the running word110.
        this.state.word40 = this.state.word36 & this.state.word83;
        this.state.word40 = this.state.word80 ^ this.state.word40;
        this.state.word109 = this.state.word40 ^ this.state.word109;
        this.state.word109 = this.state.word109 & ~this.state.word38;
        this.state.word109 = this.state.word12 ^ this.state.word109;
        this.state.word109 = this.state.word84 & this.state.word109;
        this.state.word109 = this.state.word82 ^ this.state.word109;
        this.state.word110 = this.state.word109 ^ this.state.word110;
        // word110 becomes the selector for the following products. word109 = word111 ^ word110 is
        // read when word117 is finished, before word109 is rebuilt from word112.
        this.state.word109 = this.state.word111 ^ this.state.word110;
        this.state.word82 = this.state.word103 | this.state.word110;
        // These steps apply word110 to pairs and then OR with word114, so before any later XOR,
        // bits where word114 is 1 come out 1 in word12, word40, word117 and word113.
        this.state.word12 = this.state.word110 & ~this.state.word112;
        this.state.word12 = this.state.word113 ^ this.state.word12;
        this.state.word12 = this.state.word114 | this.state.word12;
        this.state.word40 = this.state.word115 & ~this.state.word110;
        this.state.word40 = this.state.word116 ^ this.state.word40;
        this.state.word40 = this.state.word114 | this.state.word40;
        this.state.word117 = this.state.word110 & ~this.state.word117;
        this.state.word117 = this.state.word118 ^ this.state.word117;
        this.state.word12 = this.state.word117 ^ this.state.word12;
        this.state.word117 = this.state.word110 & this.state.word119;
        this.state.word117 = this.state.word120 ^ this.state.word117;
        this.state.word117 = this.state.word114 | this.state.word117;
        this.state.word117 = this.state.word109 ^ this.state.word117;
        this.state.word113 = this.state.word110 & ~this.state.word113;
        this.state.word113 = this.state.word112 ^ this.state.word113;
        this.state.word113 = this.state.word114 | this.state.word113;
        // (word110 & word115) ^ word115 equals word115 & ~word110. (word112 & ~word114) ^ word112
        // then equals word112 & word114.
        this.state.word112 = this.state.word110 & this.state.word115;
        this.state.word112 = this.state.word115 ^ this.state.word112;
        this.state.word109 = this.state.word112 & ~this.state.word114;
        this.state.word109 = this.state.word112 ^ this.state.word109;
        this.state.word109 = this.state.word109 | this.state.word48;
        // word112 takes word110 & ~word43. The word120, word118, word80 and word131 products use
        // this value, and so does the later word121 built from word97.
        this.state.word112 = this.state.word110 & ~this.state.word43;
        this.state.word120 = this.state.word42 & this.state.word112;
        this.state.word118 = this.state.word112 ^ this.state.word42;
        this.state.word118 = this.state.word118 & this.state.word103;
        this.state.word118 = this.state.word118 & ~this.state.word116;
        this.state.word80 = this.state.word112 & this.state.word103;
        // word124 is accumulated here and is then combined with word47, word108 and word89 in the
        // following products.
        this.state.word121 = this.state.word110 & ~this.state.word121;
        this.state.word121 = this.state.word122 ^ this.state.word121;
        this.state.word123 = this.state.word121 ^ this.state.word123;
        this.state.word109 = this.state.word123 ^ this.state.word109;
        this.state.word124 = this.state.word109 ^ this.state.word124;
        this.state.word109 = this.state.word47 ^ this.state.word124;
        // word109 is now word47 ^ word124. XORed with word108 and ORed with word89, it gives
        // word123, which is later selected by word134.
        this.state.word123 = this.state.word109 ^ this.state.word108;
        this.state.word123 = this.state.word123 | this.state.word89;
        this.state.word121 = this.state.word108 & ~this.state.word109;
        // (word108 & ~word109) ^ word109 equals word108 | word109, so word122 becomes word108 |
        // word109 | word89.
        this.state.word122 = this.state.word108 & ~this.state.word109;
        this.state.word122 = this.state.word109 ^ this.state.word122;
        this.state.word122 = this.state.word122 | this.state.word89;
        // word70 = word124 & ~word47 is the shared term for word13, word78, word81, word64 and
        // word75 until word70 is rebuilt from word47 & word124.
        this.state.word70 = this.state.word124 & ~this.state.word47;
        this.state.word13 = this.state.word70 ^ this.state.word13;
        this.state.word13 = this.state.word89 & this.state.word13;
        this.state.word13 = this.state.word62 ^ this.state.word13;
        this.state.word78 = this.state.word124 & ~this.state.word70;
        this.state.word78 = this.state.word108 & ~this.state.word78;
        this.state.word78 = this.state.word70 ^ this.state.word78;
        this.state.word78 = this.state.word78 | this.state.word89;
        this.state.word81 = this.state.word108 & this.state.word70;
        this.state.word81 = this.state.word81 & ~this.state.word89;
        this.state.word64 = this.state.word70 & ~this.state.word89;
        this.state.word64 = this.state.word108 ^ this.state.word64;
        this.state.word75 = this.state.word70 ^ this.state.word108;
        this.state.word25 = this.state.word75 | this.state.word89;
        this.state.word25 = this.state.word62 ^ this.state.word25;
        // word62 is read by the OR into word109 before word89 is XORed into word62; swapping those
        // two steps would change word109.
        this.state.word62 = this.state.word108 & ~this.state.word70;
        this.state.word62 = this.state.word109 ^ this.state.word62;
        this.state.word109 = this.state.word62 | this.state.word89;
        this.state.word62 = this.state.word62 ^ this.state.word89;
        this.state.word125 = this.state.word47 & ~this.state.word124;
        this.state.word121 = this.state.word125 ^ this.state.word121;
        this.state.word17 = this.state.word121 ^ this.state.word17;
        // word124 | (word47 & ~word124) equals word124 | word47. The word126, word127, word75 and
        // word128 steps all reuse this value.
        this.state.word121 = this.state.word124 | this.state.word125;
        this.state.word126 = this.state.word108 & this.state.word121;
        this.state.word126 = this.state.word125 ^ this.state.word126;
        this.state.word127 = this.state.word89 & this.state.word121;
        this.state.word127 = this.state.word75 ^ this.state.word127;
        this.state.word75 = this.state.word108 & this.state.word121;
        this.state.word75 = this.state.word70 ^ this.state.word75;
        this.state.word75 = this.state.word75 ^ this.state.word89;
        this.state.word128 = this.state.word108 & this.state.word121;
        this.state.word128 = this.state.word124 ^ this.state.word128;
        this.state.word128 = this.state.word128 | this.state.word89;
        this.state.word125 = this.state.word108 & this.state.word125;
        this.state.word125 = this.state.word70 ^ this.state.word125;
        this.state.word128 = this.state.word125 ^ this.state.word128;
        // word108 & word124 is computed twice. The first copy goes into word78 before word125 is
        // rebuilt and XORed with word70.
        this.state.word125 = this.state.word108 & this.state.word124;
        this.state.word78 = this.state.word125 ^ this.state.word78;
        this.state.word125 = this.state.word108 & this.state.word124;
        this.state.word70 = this.state.word47 & this.state.word124;
        this.state.word125 = this.state.word70 ^ this.state.word125;
        this.state.word122 = this.state.word125 ^ this.state.word122;
        this.state.word70 = this.state.word70 ^ this.state.word108;
        this.state.word109 = this.state.word70 ^ this.state.word109;
        // word124 | word47 equals word121, so the next two steps give word121 ^ (word108 &
        // ~word121), which is word108 | word121, before the ~word89 mask and the XOR with word126.
        this.state.word70 = this.state.word124 | this.state.word47;
        this.state.word70 = this.state.word108 & ~this.state.word70;
        this.state.word70 = this.state.word121 ^ this.state.word70;
        this.state.word70 = this.state.word70 & ~this.state.word89;
        this.state.word70 = this.state.word126 ^ this.state.word70;
        this.state.word129 = this.state.word110 & ~this.state.word129;
        this.state.word129 = this.state.word130 ^ this.state.word129;
        this.state.word129 = this.state.word129 & ~this.state.word114;
        // word130 and word121 take new meanings: word43 ^ word110 and word43 & word110.
        this.state.word130 = this.state.word43 ^ this.state.word110;
        this.state.word80 = this.state.word130 ^ this.state.word80;
        this.state.word80 = this.state.word116 | this.state.word80;
        this.state.word126 = this.state.word42 & this.state.word110;
        this.state.word121 = this.state.word43 & this.state.word110;
        this.state.word126 = this.state.word121 ^ this.state.word126;
        this.state.word126 = this.state.word103 | this.state.word126;
        // (word42 & ~word121) ^ word121 equals word42 | word121, which is then masked by ~word116.
        this.state.word125 = this.state.word42 & ~this.state.word121;
        this.state.word125 = this.state.word121 ^ this.state.word125;
        this.state.word125 = this.state.word125 & ~this.state.word116;
        this.state.word131 = this.state.word42 & ~this.state.word121;
        this.state.word131 = this.state.word112 ^ this.state.word131;
        this.state.word131 = this.state.word131 & ~this.state.word103;
        this.state.word132 = this.state.word42 & ~this.state.word121;
        this.state.word132 = this.state.word110 ^ this.state.word132;
        this.state.word131 = this.state.word132 ^ this.state.word131;
        this.state.word118 = this.state.word131 ^ this.state.word118;
        this.state.word118 = this.state.word104 | this.state.word118;
        this.state.word131 = this.state.word42 & this.state.word121;
        this.state.word131 = this.state.word112 ^ this.state.word131;
        this.state.word131 = this.state.word131 & ~this.state.word103;
        // word110 & ~word121 equals word110 & ~word43, the same as word112, so word132 becomes
        // word42 & ~word112.
        this.state.word132 = this.state.word110 & ~this.state.word121;
        this.state.word132 = this.state.word42 & ~this.state.word132;
        this.state.word133 = this.state.word42 & this.state.word121;
        this.state.word133 = this.state.word103 | this.state.word133;
        this.state.word133 = this.state.word130 ^ this.state.word133;
        // word134 receives the sum and then selects between pairs built from word65, word54,
        // word20 and others.
        this.state.word125 = this.state.word133 ^ this.state.word125;
        this.state.word118 = this.state.word125 ^ this.state.word118;
        this.state.word134 = this.state.word118 ^ this.state.word134;
        this.state.word39 = this.state.word134 & this.state.word39;
        this.state.word39 = this.state.word20 ^ this.state.word39;
        this.state.word39 = this.state.word91 | this.state.word39;
        // (word134 & ~word20) ^ word20 equals word134 | word20. The later (word134 & word20) ^
        // word20 equals word20 & ~word134.
        this.state.word118 = this.state.word134 & ~this.state.word20;
        this.state.word118 = this.state.word20 ^ this.state.word118;
        this.state.word125 = this.state.word91 | this.state.word118;
        this.state.word133 = this.state.word134 & ~this.state.word20;
        this.state.word130 = this.state.word134 & this.state.word20;
        this.state.word130 = this.state.word54 ^ this.state.word130;
        this.state.word78 = this.state.word134 & this.state.word78;
        this.state.word78 = this.state.word109 ^ this.state.word78;
        this.state.word109 = this.state.word134 & this.state.word65;
        this.state.word109 = this.state.word59 ^ this.state.word109;
        this.state.word135 = this.state.word91 | this.state.word109;
        this.state.word136 = this.state.word91 | this.state.word109;
        this.state.word137 = this.state.word134 & this.state.word59;
        this.state.word24 = this.state.word137 ^ this.state.word24;
        // word34 is read here before it is rebuilt with word134 and word91.
        this.state.word137 = this.state.word134 & this.state.word34;
        this.state.word138 = this.state.word134 & this.state.word65;
        this.state.word138 = this.state.word138 & ~this.state.word91;
        this.state.word138 = this.state.word130 ^ this.state.word138;
        this.state.word123 = this.state.word134 & ~this.state.word123;
        this.state.word123 = this.state.word64 ^ this.state.word123;
        this.state.word123 = this.state.word57 & this.state.word123;
        this.state.word34 = this.state.word34 ^ this.state.word134;
        this.state.word34 = this.state.word91 | this.state.word34;
        this.state.word34 = this.state.word118 ^ this.state.word34;
        this.state.word118 = this.state.word134 & this.state.word20;
        this.state.word118 = this.state.word20 ^ this.state.word118;
        this.state.word118 = this.state.word118 & ~this.state.word91;
        // word64 is reused only after its previous value, (word70 & ~word89) ^ word108, was
        // consumed into word123.
        this.state.word64 = this.state.word91 & ~this.state.word134;
        this.state.word20 = this.state.word134 & this.state.word20;
        this.state.word20 = this.state.word65 ^ this.state.word20;
        this.state.word20 = this.state.word91 | this.state.word20;
        this.state.word130 = this.state.word134 & ~this.state.word65;
        this.state.word130 = this.state.word54 ^ this.state.word130;
        this.state.word139 = this.state.word130 & this.state.word91;
        this.state.word139 = this.state.word109 ^ this.state.word139;
        this.state.word136 = this.state.word130 ^ this.state.word136;
        this.state.word98 = this.state.word134 & this.state.word98;
        this.state.word98 = this.state.word10 ^ this.state.word98;
        this.state.word135 = this.state.word98 ^ this.state.word135;
        this.state.word98 = this.state.word134 & ~this.state.word54;
        this.state.word98 = this.state.word65 ^ this.state.word98;
        this.state.word20 = this.state.word98 ^ this.state.word20;
        this.state.word128 = this.state.word134 & ~this.state.word128;
        this.state.word128 = this.state.word70 ^ this.state.word128;
        this.state.word98 = this.state.word134 & ~this.state.word65;
        this.state.word98 = this.state.word10 ^ this.state.word98;
        this.state.word81 = this.state.word134 & ~this.state.word81;
        this.state.word81 = this.state.word62 ^ this.state.word81;
        this.state.word123 = this.state.word81 ^ this.state.word123;
        this.state.word119 = this.state.word123 ^ this.state.word119;
        this.state.word123 = this.state.word134 & ~this.state.word59;
        this.state.word123 = this.state.word11 ^ this.state.word123;
        this.state.word123 = this.state.word91 | this.state.word123;
        this.state.word123 = this.state.word98 ^ this.state.word123;
        // (word134 & word65) ^ word65 equals word65 & ~word134.
        this.state.word98 = this.state.word134 & this.state.word65;
        this.state.word98 = this.state.word65 ^ this.state.word98;
        this.state.word125 = this.state.word98 ^ this.state.word125;
        this.state.word75 = this.state.word75 | this.state.word134;
        this.state.word75 = this.state.word70 ^ this.state.word75;
        this.state.word122 = this.state.word134 & ~this.state.word122;
        this.state.word122 = this.state.word13 ^ this.state.word122;
        this.state.word122 = this.state.word122 & this.state.word57;
        this.state.word122 = this.state.word78 ^ this.state.word122;
        this.state.word86 = this.state.word122 ^ this.state.word86;
        // word17 is accumulated with word140, and its bitwise complement is kept in word128.
        // Afterwards each bit of word128 is the opposite of the same bit of word17.
        this.state.word17 = this.state.word134 & this.state.word17;
        this.state.word17 = this.state.word33 ^ this.state.word17;
        this.state.word17 = this.state.word57 & ~this.state.word17;
        this.state.word17 = this.state.word128 ^ this.state.word17;
        this.state.word17 = this.state.word17 ^ this.state.word140;
        this.state.word128 = ~this.state.word17;
        // This is the same shape as the word17/word128 pair, applied to word25 with word103 (still
        // its incoming value); word75 keeps the complement.
        this.state.word25 = this.state.word134 & ~this.state.word25;
        this.state.word25 = this.state.word127 ^ this.state.word25;
        this.state.word25 = this.state.word57 & ~this.state.word25;
        this.state.word25 = this.state.word75 ^ this.state.word25;
        this.state.word25 = this.state.word25 ^ this.state.word103;
        this.state.word75 = ~this.state.word25;
        this.state.word59 = this.state.word59 ^ this.state.word134;
        this.state.word39 = this.state.word59 ^ this.state.word39;
        // word141 and word113 combine word110 with word116 and with word48 as OR masks. word113
        // then absorbs word40 and is accumulated into word38.
        this.state.word141 = this.state.word110 & this.state.word141;
        this.state.word141 = this.state.word116 ^ this.state.word141;
        this.state.word113 = this.state.word141 ^ this.state.word113;
        this.state.word113 = this.state.word48 | this.state.word113;
        // (word42 & word110) ^ word110 equals word110 & ~word42.
        this.state.word141 = this.state.word42 & this.state.word110;
        this.state.word141 = this.state.word110 ^ this.state.word141;
        this.state.word141 = this.state.word141 & ~this.state.word103;
        this.state.word141 = this.state.word43 ^ this.state.word141;
        this.state.word141 = this.state.word116 | this.state.word141;
        this.state.word59 = this.state.word42 & ~this.state.word110;
        this.state.word59 = this.state.word59 & ~this.state.word103;
        this.state.word111 = this.state.word110 & ~this.state.word111;
        this.state.word111 = this.state.word142 ^ this.state.word111;
        this.state.word40 = this.state.word111 ^ this.state.word40;
        this.state.word113 = this.state.word40 ^ this.state.word113;
        this.state.word38 = this.state.word113 ^ this.state.word38;
        // word113 and word40 receive the same word38 & ~word72. word40 is later XORed with
        // word120, and word113 is XORed with word72 | word28.
        this.state.word113 = this.state.word38 & ~this.state.word72;
        this.state.word40 = this.state.word38 & ~this.state.word72;
        this.state.word143 = this.state.word110 & ~this.state.word143;
        this.state.word143 = this.state.word115 ^ this.state.word143;
        this.state.word143 = this.state.word143 & ~this.state.word114;
        // word145 is accumulated here and then selects between the pairs word106 produced.
        this.state.word144 = this.state.word110 & ~this.state.word144;
        this.state.word144 = this.state.word147 ^ this.state.word144;
        this.state.word129 = this.state.word144 ^ this.state.word129;
        this.state.word129 = this.state.word129 & ~this.state.word48;
        this.state.word129 = this.state.word12 ^ this.state.word129;
        this.state.word145 = this.state.word129 ^ this.state.word145;
        // word6 is updated here, after every use of its incoming value. word14, word27 and word96
        // then hold the complements of word6, word18 and word146.
        this.state.word14 = this.state.word145 & ~this.state.word14;
        this.state.word14 = this.state.word94 ^ this.state.word14;
        this.state.word6 = this.state.word14 ^ this.state.word6;
        this.state.word14 = ~this.state.word6;
        this.state.word18 = this.state.word145 & this.state.word18;
        this.state.word18 = this.state.word27 ^ this.state.word18;
        this.state.word18 = this.state.word18 ^ this.state.word116;
        this.state.word27 = ~this.state.word18;
        this.state.word96 = this.state.word145 & ~this.state.word96;
        this.state.word96 = this.state.word95 ^ this.state.word96;
        this.state.word146 = this.state.word96 ^ this.state.word146;
        this.state.word96 = ~this.state.word146;
        this.state.word97 = this.state.word145 & this.state.word97;
        this.state.word97 = this.state.word69 ^ this.state.word97;
        this.state.word87 = this.state.word97 ^ this.state.word87;
        // word97 holds word110 ^ word42 only long enough to reach word126, and is then reused as
        // word43 | word110.
        this.state.word97 = this.state.word110 ^ this.state.word42;
        this.state.word126 = this.state.word97 ^ this.state.word126;
        this.state.word97 = this.state.word43 | this.state.word110;
        // word121 still holds word43 & word110 at this point.
        this.state.word69 = this.state.word42 & ~this.state.word97;
        this.state.word69 = this.state.word121 ^ this.state.word69;
        this.state.word121 = this.state.word42 & this.state.word97;
        this.state.word121 = this.state.word97 ^ this.state.word121;
        this.state.word121 = this.state.word103 | this.state.word121;
        this.state.word121 = this.state.word69 ^ this.state.word121;
        this.state.word120 = this.state.word97 ^ this.state.word120;
        this.state.word120 = this.state.word120 & ~this.state.word116;
        this.state.word120 = this.state.word121 ^ this.state.word120;
        // word19 is still word43 ^ word42, built right after word42 was updated.
        this.state.word121 = this.state.word42 & ~this.state.word97;
        this.state.word121 = this.state.word43 ^ this.state.word121;
        this.state.word121 = this.state.word121 & ~this.state.word103;
        this.state.word121 = this.state.word19 ^ this.state.word121;
        this.state.word80 = this.state.word121 ^ this.state.word80;
        this.state.word121 = this.state.word42 & ~this.state.word97;
        this.state.word121 = this.state.word112 ^ this.state.word121;
        this.state.word121 = this.state.word121 & this.state.word103;
        this.state.word121 = this.state.word43 ^ this.state.word121;
        this.state.word141 = this.state.word121 ^ this.state.word141;
        this.state.word141 = this.state.word141 | this.state.word104;
        this.state.word141 = this.state.word120 ^ this.state.word141;
        // word28 is accumulated in place and then selects against word41, word29, word38 and
        // word72 in the block that follows.
        this.state.word28 = this.state.word141 ^ this.state.word28;
        this.state.word141 = this.state.word28 & ~this.state.word41;
        this.state.word120 = this.state.word28 & ~this.state.word72;
        // word28 & ~word120 equals word28 & word72, so word121 becomes word38 & ~(word28 &
        // word72).
        this.state.word121 = this.state.word28 & ~this.state.word120;
        this.state.word121 = this.state.word38 & ~this.state.word121;
        this.state.word40 = this.state.word120 ^ this.state.word40;
        this.state.word112 = this.state.word120 ^ this.state.word38;
        this.state.word19 = this.state.word38 & this.state.word120;
        this.state.word69 = this.state.word38 & this.state.word120;
        this.state.word95 = this.state.word28 & ~this.state.word41;
        this.state.word95 = this.state.word29 ^ this.state.word95;
        this.state.word94 = this.state.word28 & ~this.state.word29;
        this.state.word129 = this.state.word28 ^ this.state.word29;
        this.state.word12 = this.state.word41 | this.state.word129;
        this.state.word144 = this.state.word129 & ~this.state.word41;
        this.state.word147 = this.state.word41 | this.state.word129;
        this.state.word115 = this.state.word129 & ~this.state.word41;
        this.state.word111 = this.state.word38 & this.state.word28;
        this.state.word127 = this.state.word38 & ~this.state.word28;
        this.state.word33 = this.state.word41 | this.state.word28;
        this.state.word33 = this.state.word129 ^ this.state.word33;
        // (word29 | word28) & ~word29 equals word28 & ~word29, so word122 ends as (word41 | word29
        // | word28) ^ (word28 & ~word29).
        this.state.word129 = this.state.word29 | this.state.word28;
        this.state.word122 = this.state.word41 | this.state.word129;
        this.state.word129 = this.state.word129 & ~this.state.word29;
        this.state.word78 = this.state.word41 | this.state.word129;
        this.state.word122 = this.state.word129 ^ this.state.word122;
        this.state.word129 = this.state.word38 & this.state.word28;
        this.state.word13 = this.state.word38 & ~this.state.word28;
        this.state.word70 = this.state.word72 | this.state.word28;
        this.state.word98 = this.state.word70 ^ this.state.word38;
        this.state.word11 = this.state.word38 & ~this.state.word70;
        this.state.word11 = this.state.word72 ^ this.state.word11;
        this.state.word81 = this.state.word38 & ~this.state.word70;
        this.state.word113 = this.state.word70 ^ this.state.word113;
        this.state.word113 = this.state.word65 & ~this.state.word113;
        this.state.word70 = this.state.word38 & ~this.state.word28;
        this.state.word70 = this.state.word120 ^ this.state.word70;
        // word29 & ~(word28 & word29) equals word29 & ~word28. (word41 | word10) ^ word10 then
        // equals word41 & ~word10.
        this.state.word62 = this.state.word28 & this.state.word29;
        this.state.word10 = this.state.word29 & ~this.state.word62;
        this.state.word12 = this.state.word10 ^ this.state.word12;
        this.state.word115 = this.state.word10 ^ this.state.word115;
        this.state.word130 = this.state.word41 | this.state.word10;
        this.state.word130 = this.state.word10 ^ this.state.word130;
        this.state.word4 = this.state.word62 ^ this.state.word4;
        this.state.word62 = this.state.word72 & ~this.state.word28;
        this.state.word10 = this.state.word38 & ~this.state.word62;
        this.state.word121 = this.state.word62 ^ this.state.word121;
        this.state.word129 = this.state.word62 ^ this.state.word129;
        this.state.word69 = this.state.word62 ^ this.state.word69;
        // (word72 & ~word28) | word28 equals word72 | word28. Likewise (word38 & ~word62) ^ word62
        // equals word38 | word62.
        this.state.word109 = this.state.word62 | this.state.word28;
        this.state.word19 = this.state.word109 ^ this.state.word19;
        this.state.word10 = this.state.word109 ^ this.state.word10;
        this.state.word10 = this.state.word65 & this.state.word10;
        this.state.word109 = this.state.word38 & ~this.state.word62;
        this.state.word109 = this.state.word62 ^ this.state.word109;
        this.state.word148 = this.state.word38 & this.state.word62;
        this.state.word148 = this.state.word120 ^ this.state.word148;
        this.state.word13 = this.state.word62 ^ this.state.word13;
        this.state.word149 = this.state.word62 ^ this.state.word38;
        this.state.word150 = this.state.word38 & this.state.word28;
        this.state.word150 = this.state.word72 ^ this.state.word150;
        this.state.word151 = this.state.word72 ^ this.state.word28;
        this.state.word152 = this.state.word38 & this.state.word151;
        this.state.word152 = this.state.word72 ^ this.state.word152;
        this.state.word153 = this.state.word151 ^ this.state.word38;
        this.state.word127 = this.state.word151 ^ this.state.word127;
        this.state.word151 = this.state.word29 & ~this.state.word28;
        this.state.word141 = this.state.word151 ^ this.state.word141;
        this.state.word154 = this.state.word28 ^ this.state.word41;
        // (word43 | word110) & ~word110 equals word43 & ~word110. word103 is updated in place from
        // here; every earlier step that used word103 saw its incoming value.
        this.state.word97 = this.state.word97 & ~this.state.word110;
        this.state.word103 = this.state.word103 | this.state.word97;
        this.state.word103 = this.state.word132 ^ this.state.word103;
        this.state.word103 = this.state.word103 & ~this.state.word116;
        this.state.word132 = this.state.word42 & ~this.state.word110;
        // (word42 & ~word110) ^ word110 equals word42 | word110.
        this.state.word132 = this.state.word110 ^ this.state.word132;
        this.state.word131 = this.state.word132 ^ this.state.word131;
        this.state.word103 = this.state.word131 ^ this.state.word103;
        this.state.word103 = this.state.word103 & ~this.state.word104;
        this.state.word103 = this.state.word80 ^ this.state.word103;
        this.state.word155 = this.state.word103 ^ this.state.word155;
        // word88 & ~word155 is computed into four words. (word88 & ~word155) ^ word88 then equals
        // word88 & word155.
        this.state.word103 = this.state.word88 & ~this.state.word155;
        this.state.word80 = this.state.word88 ^ this.state.word155;
        this.state.word131 = this.state.word155 | this.state.word88;
        this.state.word132 = this.state.word88 & ~this.state.word155;
        this.state.word156 = this.state.word155 | this.state.word88;
        this.state.word157 = this.state.word88 & ~this.state.word155;
        this.state.word158 = this.state.word88 & ~this.state.word155;
        this.state.word158 = this.state.word88 ^ this.state.word158;
        this.state.word158 = this.state.word158 & this.state.word124;
        this.state.word158 = this.state.word89 & ~this.state.word158;
        this.state.word159 = this.state.word110 & ~this.state.word159;
        this.state.word159 = this.state.word142 ^ this.state.word159;
        this.state.word143 = this.state.word159 ^ this.state.word143;
        this.state.word143 = this.state.word143 | this.state.word48;
        this.state.word143 = this.state.word117 ^ this.state.word143;
        // word32 is updated in place; the word21, word19, word40, word26, word27, word39 and
        // word24 products above used its incoming value. The steps that follow combine the new
        // word32 with word30, word58, word101 and word107.
        this.state.word32 = this.state.word143 ^ this.state.word32;
        this.state.word143 = this.state.word21 & ~this.state.word32;
        this.state.word143 = this.state.word30 ^ this.state.word143;
        this.state.word143 = this.state.word101 | this.state.word143;
        // (word52 & ~word32) ^ word52 equals word52 & word32.
        this.state.word117 = this.state.word52 & ~this.state.word32;
        this.state.word117 = this.state.word52 ^ this.state.word117;
        this.state.word159 = this.state.word117 & ~this.state.word101;
        this.state.word94 = this.state.word94 & this.state.word32;
        this.state.word94 = this.state.word130 ^ this.state.word94;
        this.state.word94 = this.state.word30 & this.state.word94;
        // word21 is word58 | word30, so this XOR with word58 leaves bits of word32 | word30 that
        // are not in word58 before the ~ mask with word101.
        this.state.word142 = this.state.word32 | this.state.word21;
        this.state.word142 = this.state.word58 ^ this.state.word142;
        this.state.word142 = this.state.word101 & ~this.state.word142;
        this.state.word144 = this.state.word32 & ~this.state.word144;
        this.state.word144 = this.state.word122 ^ this.state.word144;
        this.state.word122 = this.state.word26 & ~this.state.word32;
        // (word32 | word30) ^ word30 equals word32 & ~word30.
        this.state.word160 = this.state.word32 | this.state.word30;
        this.state.word160 = this.state.word30 ^ this.state.word160;
        this.state.word159 = this.state.word160 ^ this.state.word159;
        this.state.word16 = this.state.word160 ^ this.state.word16;
        this.state.word16 = this.state.word107 & ~this.state.word16;
        this.state.word16 = this.state.word159 ^ this.state.word16;
        this.state.word160 = this.state.word160 & ~this.state.word101;
        this.state.word159 = this.state.word32 | this.state.word58;
        // word101 & ~word159, with word159 = word32 | word58, is computed three times and paired
        // in turn with word26, word122 and word30.
        this.state.word162 = this.state.word101 & ~this.state.word159;
        this.state.word162 = this.state.word26 ^ this.state.word162;
        this.state.word162 = this.state.word107 & this.state.word162;
        this.state.word161 = this.state.word101 & ~this.state.word159;
        this.state.word161 = this.state.word122 ^ this.state.word161;
        this.state.word162 = this.state.word161 ^ this.state.word162;
        this.state.word159 = this.state.word101 & ~this.state.word159;
        this.state.word159 = this.state.word30 ^ this.state.word159;
        this.state.word159 = this.state.word107 & ~this.state.word159;
        // word56 is still word30 & ~word58. ORed with word32 and XORed with word21 (word58 |
        // word30), it is folded into word23 and then into word159.
        this.state.word56 = this.state.word32 | this.state.word56;
        this.state.word56 = this.state.word21 ^ this.state.word56;
        this.state.word23 = this.state.word56 ^ this.state.word23;
        this.state.word159 = this.state.word23 ^ this.state.word159;
        this.state.word23 = this.state.word68 ^ this.state.word32;
        this.state.word160 = this.state.word23 ^ this.state.word160;
        this.state.word12 = this.state.word12 & ~this.state.word32;
        this.state.word12 = this.state.word130 ^ this.state.word12;
        this.state.word12 = this.state.word30 & ~this.state.word12;
        this.state.word130 = this.state.word71 & ~this.state.word32;
        this.state.word130 = this.state.word52 ^ this.state.word130;
        this.state.word74 = this.state.word130 ^ this.state.word74;
        this.state.word74 = this.state.word107 & this.state.word74;
        this.state.word143 = this.state.word130 ^ this.state.word143;
        this.state.word71 = this.state.word71 & ~this.state.word32;
        this.state.word71 = this.state.word101 & ~this.state.word71;
        this.state.word71 = this.state.word23 ^ this.state.word71;
        this.state.word95 = this.state.word32 & this.state.word95;
        this.state.word95 = this.state.word154 ^ this.state.word95;
        // word154 (word28 ^ word41) is read by the word95 step before being replaced by word101 |
        // word32.
        this.state.word154 = this.state.word101 | this.state.word32;
        this.state.word74 = this.state.word154 ^ this.state.word74;
        this.state.word147 = this.state.word32 | this.state.word147;
        this.state.word147 = this.state.word151 ^ this.state.word147;
        this.state.word147 = this.state.word30 & this.state.word147;
        this.state.word147 = this.state.word95 ^ this.state.word147;
        this.state.word151 = this.state.word32 & this.state.word151;
        this.state.word151 = this.state.word78 ^ this.state.word151;
        this.state.word151 = this.state.word30 & ~this.state.word151;
        this.state.word151 = this.state.word144 ^ this.state.word151;
        // word52 is still word58 & ~word30 here; it is finally narrowed by ~word32 and word101
        // just before word52 is rebuilt from word71.
        this.state.word144 = this.state.word52 & ~this.state.word32;
        this.state.word144 = this.state.word68 ^ this.state.word144;
        this.state.word144 = this.state.word144 & ~this.state.word101;
        this.state.word144 = this.state.word117 ^ this.state.word144;
        this.state.word144 = this.state.word107 & ~this.state.word144;
        this.state.word141 = this.state.word32 & this.state.word141;
        this.state.word141 = this.state.word33 ^ this.state.word141;
        this.state.word12 = this.state.word141 ^ this.state.word12;
        this.state.word115 = this.state.word32 & ~this.state.word115;
        this.state.word115 = this.state.word4 ^ this.state.word115;
        this.state.word94 = this.state.word115 ^ this.state.word94;
        this.state.word115 = this.state.word21 & ~this.state.word32;
        this.state.word115 = this.state.word26 ^ this.state.word115;
        this.state.word115 = this.state.word115 & ~this.state.word101;
        this.state.word115 = this.state.word23 ^ this.state.word115;
        this.state.word144 = this.state.word115 ^ this.state.word144;
        this.state.word68 = this.state.word32 | this.state.word68;
        this.state.word68 = this.state.word21 ^ this.state.word68;
        this.state.word142 = this.state.word68 ^ this.state.word142;
        this.state.word142 = this.state.word107 & ~this.state.word142;
        this.state.word142 = this.state.word160 ^ this.state.word142;
        // (word58 & ~word32) ^ word58 equals word58 & word32.
        this.state.word160 = this.state.word58 & ~this.state.word32;
        this.state.word160 = this.state.word58 ^ this.state.word160;
        this.state.word160 = this.state.word160 & ~this.state.word101;
        this.state.word160 = this.state.word32 ^ this.state.word160;
        this.state.word160 = this.state.word107 & this.state.word160;
        this.state.word160 = this.state.word143 ^ this.state.word160;
        this.state.word52 = this.state.word52 & ~this.state.word32;
        this.state.word52 = this.state.word52 & this.state.word101;
        this.state.word52 = this.state.word107 & ~this.state.word52;
        this.state.word52 = this.state.word71 ^ this.state.word52;
        // word71 becomes word42 & word43 & ~word110. It feeds both word82 and word59, whose XOR is
        // accumulated into word163.
        this.state.word71 = this.state.word43 & ~this.state.word110;
        this.state.word71 = this.state.word42 & this.state.word71;
        this.state.word82 = this.state.word71 ^ this.state.word82;
        this.state.word82 = this.state.word116 | this.state.word82;
        this.state.word82 = this.state.word97 ^ this.state.word82;
        this.state.word82 = this.state.word82 & ~this.state.word104;
        this.state.word59 = this.state.word71 ^ this.state.word59;
        this.state.word59 = this.state.word116 | this.state.word59;
        this.state.word59 = this.state.word126 ^ this.state.word59;
        this.state.word82 = this.state.word59 ^ this.state.word82;
        this.state.word163 = this.state.word82 ^ this.state.word163;
        // word83 still holds word33 ^ word28 as computed before both of those words changed. The
        // result is left in the state; nothing later in this method reads it.
        this.state.word83 = this.state.word36 & ~this.state.word83;
    }
}
