package com.lanrobex.doordesignideas.Check;

/**
 * App-wide flags. promotioncheck is 0 until the promotion screen has been shown in this run.
 */
public class CheckArraylist {
    /**
     * Static, so it returns to 0 only when the process starts again.
     */
    static int promotioncheck = 0;

    public static int getPromotioncheck() {
        return promotioncheck;
    }

    public static void setPromotioncheck(int promotioncheck) {
        CheckArraylist.promotioncheck = promotioncheck;
    }
}
