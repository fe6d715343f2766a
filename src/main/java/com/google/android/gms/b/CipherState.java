/*
 * Holds three banks of int words, all package-private and with no methods, so any class in its
 * package reads and writes them directly on a shared instance. Every word starts at 0 when the
 * object is made. Nothing here checks or locks access, so callers that share one instance across
 * threads must order their own reads and writes.
 */
package com.google.android.gms.b;

/**
 * The shared words that the mixers read and write in place.
 */
final class CipherState {
    /**
     * The r bank holds 157 words, r1 to r157, ten per line with a short last line; each is reached
     * by its name, so renaming one breaks every access to it at compile time.
     */
    int r1, r2, r3, r4, r5, r6, r7, r8, r9, r10;
    int r11, r12, r13, r14, r15, r16, r17, r18, r19, r20;
    int r21, r22, r23, r24, r25, r26, r27, r28, r29, r30;
    int r31, r32, r33, r34, r35, r36, r37, r38, r39, r40;
    int r41, r42, r43, r44, r45, r46, r47, r48, r49, r50;
    int r51, r52, r53, r54, r55, r56, r57, r58, r59, r60;
    int r61, r62, r63, r64, r65, r66, r67, r68, r69, r70;
    int r71, r72, r73, r74, r75, r76, r77, r78, r79, r80;
    int r81, r82, r83, r84, r85, r86, r87, r88, r89, r90;
    int r91, r92, r93, r94, r95, r96, r97, r98, r99, r100;
    int r101, r102, r103, r104, r105, r106, r107, r108, r109, r110;
    int r111, r112, r113, r114, r115, r116, r117, r118, r119, r120;
    int r121, r122, r123, r124, r125, r126, r127, r128, r129, r130;
    int r131, r132, r133, r134, r135, r136, r137, r138, r139, r140;
    int r141, r142, r143, r144, r145, r146, r147, r148, r149, r150;
    int r151, r152, r153, r154, r155, r156, r157;
    /**
     * The v bank holds 175 words, v1 to v175, apart from the other two banks: writing v1 leaves r1
     * and word1 as they were.
     */
    int v1, v2, v3, v4, v5, v6, v7, v8, v9, v10;
    int v11, v12, v13, v14, v15, v16, v17, v18, v19, v20;
    int v21, v22, v23, v24, v25, v26, v27, v28, v29, v30;
    int v31, v32, v33, v34, v35, v36, v37, v38, v39, v40;
    int v41, v42, v43, v44, v45, v46, v47, v48, v49, v50;
    int v51, v52, v53, v54, v55, v56, v57, v58, v59, v60;
    int v61, v62, v63, v64, v65, v66, v67, v68, v69, v70;
    int v71, v72, v73, v74, v75, v76, v77, v78, v79, v80;
    int v81, v82, v83, v84, v85, v86, v87, v88, v89, v90;
    int v91, v92, v93, v94, v95, v96, v97, v98, v99, v100;
    int v101, v102, v103, v104, v105, v106, v107, v108, v109, v110;
    int v111, v112, v113, v114, v115, v116, v117, v118, v119, v120;
    int v121, v122, v123, v124, v125, v126, v127, v128, v129, v130;
    int v131, v132, v133, v134, v135, v136, v137, v138, v139, v140;
    int v141, v142, v143, v144, v145, v146, v147, v148, v149, v150;
    int v151, v152, v153, v154, v155, v156, v157, v158, v159, v160;
    int v161, v162, v163, v164, v165, v166, v167, v168, v169, v170;
    int v171, v172, v173, v174, v175;
    /**
     * The word bank holds 163 words, word1 to word163; with the other banks that makes 157 + 175 +
     * 163 = 495 ints, or 1980 bytes of field data per instance.
     */
    int word1, word2, word3, word4, word5, word6, word7, word8, word9, word10;
    int word11, word12, word13, word14, word15, word16, word17, word18, word19, word20;
    int word21, word22, word23, word24, word25, word26, word27, word28, word29, word30;
    int word31, word32, word33, word34, word35, word36, word37, word38, word39, word40;
    int word41, word42, word43, word44, word45, word46, word47, word48, word49, word50;
    int word51, word52, word53, word54, word55, word56, word57, word58, word59, word60;
    int word61, word62, word63, word64, word65, word66, word67, word68, word69, word70;
    int word71, word72, word73, word74, word75, word76, word77, word78, word79, word80;
    int word81, word82, word83, word84, word85, word86, word87, word88, word89, word90;
    int word91, word92, word93, word94, word95, word96, word97, word98, word99, word100;
    int word101, word102, word103, word104, word105, word106, word107, word108, word109, word110;
    int word111, word112, word113, word114, word115, word116, word117, word118, word119, word120;
    int word121, word122, word123, word124, word125, word126, word127, word128, word129, word130;
    int word131, word132, word133, word134, word135, word136, word137, word138, word139, word140;
    int word141, word142, word143, word144, word145, word146, word147, word148, word149, word150;
    int word151, word152, word153, word154, word155, word156, word157, word158, word159, word160;
    int word161, word162, word163;
}
