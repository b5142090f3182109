/*
 * Extends State with a large block of int words and no methods. The class is final and
 * package-private, so only code in this package can read or write these fields.
 */
package app.crypto.bitslice;

/**
 * A bitsliced state with the further words of the cipher steps.
 */
final class CipherState extends State {
    /**
     * Each field is a plain int that starts at zero. Values persist on the instance until they are
     * assigned again.
     */
    int bYV, bYW, bYX, bYY, bYZ, bZA, bZB, bZC, bZD, bZE, bZF, bZG;
    int bZI, bZJ, bZK, bZM, bZO, bZP, bZQ, bZR, bZS, bZT, bZV, bZW;
    int bZX, bZY, bZZ, bZa, bZb, bZc, bZd, bZe, bZf, bZg, bZh, bZi;
    int bZj, bZk, bZl, bZm, bZn, bZo, bZp, bZq, bZr, bZs, bZt, bZu;
    int bZv, bZw, bZx, bZy, bZz, caA, caB, caC, caD, caE, caF, caG;
    int caH, caI, caJ, caK, caL, caM, caN, caO, caP, caQ, caR, caS;
    int caT, caU, caV, caW, caX, caY, caZ, caa, cab, cac, cad, cae;
    int caf, cag, cah, cai, caj, cak, cal, cam, can, cao, cap, caq;
    int car, cas, cat, cau, cav, caw, cax, cay, caz, cbA, cbB, cbC;
    int cbD, cbE, cbF, cbG, cbH, cbI, cbJ, cbK, cbL, cbM, cbN, cbO;
    int cbP, cbQ, cbR, cbS, cbT, cbU, cbV, cbW, cbX, cbY, cbZ, cba;
    int cbb, cbc, cbd, cbe, cbf, cbg, cbh, cbi, cbj, cbk, cbl, cbm;
    int cbn, cbo, cbp, cbq, cbr, cbs, cbt, cbu, cbv, cbw, cbx, cby;
    int cbz, cca, ccb, ccc, ccd, cce, ccf, ccg, cch, cci, ccj, cck;
    /**
     * The t-numbered words are not contiguous: numbers such as t21, t24, t42, t83 and t84 are not
     * declared. Code that uses a new number has to declare it first.
     */
    int ccl, ccm, ccn, cco, ccp, ccq, ccr, t0, t1, t2, t3, t4;
    int t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16;
    int t17, t18, t19, t20, t22, t23, t25, t26, t27, t28, t29, t30;
    int t31, t32, t33, t34, t35, t36, t37, t38, t39, t40, t41, t43;
    int t45, t46, t47, t48, t49, t50, t51, t52, t53, t54, t55, t56;
    int t57, t58, t59, t60, t61, t62, t63, t64, t65, t66, t67, t68;
    int t69, t70, t71, t72, t73, t74, t75, t76, t77, t78, t79, t80;
    int t81, t82, t85, t86, t87, t88, t89, t91, t92, t93, t94, t95;
    int t96, t97, t98, t99, t100, t101, t102, t103, t104, t105, t106, t107;
    int t108, t110, t111, t112, t113, t114, t115, t116, t118, t119, t120, t121;
    int t122, t123, t124, t125, t126, t127, t128, t129, t130, t131, t132, t133;
    int t134, t135, t136, t137, t138, t139, t140, t141, t142, t143, t144, t145;
    int t146, t147, t149, t150, t151, t152, t153, t154, t155, t157, t158, t159;
    int t160, t161, t162, t163, t164;
}
