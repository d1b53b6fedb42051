/*
 * Holds one naming answer as a tree: the outer code and a MsgData, which carries the birth chart
 * Qi, two lists of MsgMing names and the paid flag. Each MsgMing bundles per-character rows
 * (MsgWuxing), one 三才 block (MsgSancai) and the five 格 rows (MsgTangge), and Qi points to the
 * five-element counts (MsgWxwn, one MsgWxItem per element). Defaults let an unfilled tree still be
 * read: data and qi start as objects and Qi's strings as empty text. The lists, wuxing and every
 * nested MsgWxItem stay null. Setters store what they are given, with no checks or copies.
 */
package com.jalvevel.kxqimings.bean;

import java.util.List;

/**
 * Answer of api/acsffsmqiming/qiming and api/acsffsmorders/getorqiming: the naming input with its
 * birth chart (qi), the general names (ming), the paid names (vipMing) and the order status.
 */
public class MsgMingDto {
    private int code;
    // Before any naming: an empty result (empty birth chart, no names, status 0) that screens can read.
    private MsgData data = new MsgData();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MsgData getData() {
        return data;
    }

    /**
     * Passing null replaces the default empty MsgData, so readers that rely on data never being
     * null lose that guarantee.
     */
    public void setData(MsgData data) {
        this.data = data;
    }

    public static class MsgData {
        /**
         * No initialiser: the general name list is null, not empty, until setMing runs, so
         * iterating it on an unnamed result throws.
         */
        private List<MsgMing> ming;
        /**
         * Null by default like ming; status alone does not guarantee this list was set, so check
         * it before use.
         */
        private List<MsgMing> vipMing;
        /**
         * Starts as an empty Qi so the chart fields read as empty strings even before any naming.
         */
        private Qi qi = new Qi();
        // 1 paid (vipMing filled), 0 unpaid
        private int status;

        public List<MsgMing> getMing() {
            return ming;
        }

        public void setMing(List<MsgMing> ming) {
            this.ming = ming;
        }

        public List<MsgMing> getVipMing() {
            return vipMing;
        }

        public void setVipMing(List<MsgMing> vipMing) {
            this.vipMing = vipMing;
        }

        public Qi getQi() {
            return qi;
        }

        /**
         * A null here undoes the empty default and makes getQi return null.
         */
        public void setQi(Qi qi) {
            this.qi = qi;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * The naming input and its birth chart. bazimf is like 甲子年乙丑月丙寅日丁卯时, numsix holds four
         * parts joined by |, shisheng and shengwangs four parts joined by commas.
         */
        public static class Qi {
            /**
             * Every String field of Qi starts as empty text rather than null, so a screen can show
             * it directly.
             */
            private String xing = "";
            /**
             * Held as a bare int; this class does not define which number means which sex, and 0
             * is also what an unset Qi holds.
             */
            private int sex;
            /**
             * Plain int with no bounds check; an unset Qi reports 0.
             */
            private int geshu;
            /**
             * Kept as text; no date parsing or format check happens here, so any string set is
             * returned unchanged.
             */
            private String csdate = "";
            private String lDate = "";
            private String shenxiao = "";
            private String shenxiaojs = "";
            private String xingzuo = "";
            /**
             * Four pillars of two characters, each followed by its marker, give 12 characters in
             * the example, where the year pillar is 甲子.
             */
            private String bazimf = "";
            /**
             * To read the four parts, split on the escaped regex \\|; a bare | in String.split
             * matches the empty string and splits between every character.
             */
            private String numsix = "";
            /**
             * Split on commas to get the four parts; the empty default splits into one empty
             * element, not zero.
             */
            private String shisheng = "";
            private String shengwangs = "";
            /**
             * Unlike the strings, this has no initialiser, so an empty Qi returns null from
             * getWuxing.
             */
            private MsgWxwn wuxing;

            public String getXing() {
                return xing;
            }

            public void setXing(String xing) {
                this.xing = xing;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getGeshu() {
                return geshu;
            }

            public void setGeshu(int geshu) {
                this.geshu = geshu;
            }

            public String getCsdate() {
                return csdate;
            }

            public void setCsdate(String csdate) {
                this.csdate = csdate;
            }

            public String getLDate() {
                return lDate;
            }

            public void setLDate(String lDate) {
                this.lDate = lDate;
            }

            public String getShenxiao() {
                return shenxiao;
            }

            public void setShenxiao(String shenxiao) {
                this.shenxiao = shenxiao;
            }

            public String getShenxiaojs() {
                return shenxiaojs;
            }

            public void setShenxiaojs(String shenxiaojs) {
                this.shenxiaojs = shenxiaojs;
            }

            public String getXingzuo() {
                return xingzuo;
            }

            public void setXingzuo(String xingzuo) {
                this.xingzuo = xingzuo;
            }

            public String getBazimf() {
                return bazimf;
            }

            public void setBazimf(String bazimf) {
                this.bazimf = bazimf;
            }

            public String getNumsix() {
                return numsix;
            }

            public void setNumsix(String numsix) {
                this.numsix = numsix;
            }

            public String getShisheng() {
                return shisheng;
            }

            public void setShisheng(String shisheng) {
                this.shisheng = shisheng;
            }

            public String getShengwangs() {
                return shengwangs;
            }

            public void setShengwangs(String shengwangs) {
                this.shengwangs = shengwangs;
            }

            public MsgWxwn getWuxing() {
                return wuxing;
            }

            public void setWuxing(MsgWxwn wuxing) {
                this.wuxing = wuxing;
            }
        }

        /**
         * Five-element counts of the eight characters.
         */
        public static class MsgWxwn {
            /**
             * Each of the five element slots is null until set; a reader of an empty tree must
             * check each one.
             */
            private MsgWxItem jin;
            private MsgWxItem mu;
            private MsgWxItem shui;
            private MsgWxItem huo;
            private MsgWxItem tu;

            public MsgWxItem getJin() {
                return jin;
            }

            public void setJin(MsgWxItem jin) {
                this.jin = jin;
            }

            public MsgWxItem getMu() {
                return mu;
            }

            public void setMu(MsgWxItem mu) {
                this.mu = mu;
            }

            public MsgWxItem getShui() {
                return shui;
            }

            public void setShui(MsgWxItem shui) {
                this.shui = shui;
            }

            public MsgWxItem getHuo() {
                return huo;
            }

            public void setHuo(MsgWxItem huo) {
                this.huo = huo;
            }

            public MsgWxItem getTu() {
                return tu;
            }

            public void setTu(MsgWxItem tu) {
                this.tu = tu;
            }
        }

        /**
         * One element: how many of the eight characters have it, and that share as text.
         */
        public static class MsgWxItem {
            /**
             * Number of the eight characters with this element; the shown code does not cap it.
             * Example: count 2 is 2 of 8, a quarter.
             */
            private int count;
            /**
             * Share kept as preformatted text; nothing here derives it from count, so the two can
             * disagree.
             */
            private String bfb;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getBfb() {
                return bfb;
            }

            public void setBfb(String bfb) {
                this.bfb = bfb;
            }
        }

        /**
         * One full name with its analysis.
         */
        public static class MsgMing {
            private String name;
            /**
             * Score as a bare int with no range check; an unset name reports 0.
             */
            private int fengsu;
            /**
             * One MsgWuxing per character; the list is null until set, and its length is not
             * checked against name.
             */
            private List<MsgWuxing> wuxing;
            /**
             * Single 三才 block, null until set.
             */
            private MsgSancai sancai;
            // 天格, 人格, 地格, 外格, 总格 in that order
            private List<MsgTangge> tldge;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getFengsu() {
                return fengsu;
            }

            public void setFengsu(int fengsu) {
                this.fengsu = fengsu;
            }

            public List<MsgWuxing> getWuxing() {
                return wuxing;
            }

            public void setWuxing(List<MsgWuxing> wuxing) {
                this.wuxing = wuxing;
            }

            public MsgSancai getSancai() {
                return sancai;
            }

            public void setSancai(MsgSancai sancai) {
                this.sancai = sancai;
            }

            public List<MsgTangge> getTldge() {
                return tldge;
            }

            public void setTldge(List<MsgTangge> tldge) {
                this.tldge = tldge;
            }

            /**
             * One character: pinyin, element, and the 康熙字典 and 寄解 texts as HTML.
             */
            public static class MsgWuxing {
                private String name;
                /**
                 * Pinyin text as supplied; no tone or format rules are applied here.
                 */
                private String pinyi;
                private String wuxing;
                /**
                 * Both kangxi and jijie hold HTML markup, so a view must render them as HTML
                 * rather than plain text to show them as meant.
                 */
                private String kangxi;
                private String jijie;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPinyi() {
                    return pinyi;
                }

                public void setPinyi(String pinyi) {
                    this.pinyi = pinyi;
                }

                public String getWuxing() {
                    return wuxing;
                }

                public void setWuxing(String wuxing) {
                    this.wuxing = wuxing;
                }

                public String getKangxi() {
                    return kangxi;
                }

                public void setKangxi(String kangxi) {
                    this.kangxi = kangxi;
                }

                public String getJijie() {
                    return jijie;
                }

                public void setJijie(String jijie) {
                    this.jijie = jijie;
                }
            }

            /**
             * 三才: title holds the three elements (天, 人, 地), content is HTML.
             */
            public static class MsgSancai {
                /**
                 * Holds the three elements as one string; nothing here splits or checks it.
                 */
                private String title;
                private String content;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

            /**
             * One 格: its number, 吉 or 凶, and an HTML analysis.
             */
            public static class MsgTangge {
                /**
                 * The 格 number as an int; 0 when unset, with no range check.
                 */
                private int num;
                /**
                 * Verdict as text rather than a boolean, so comparisons must match the exact
                 * characters.
                 */
                private String jx;
                private String content;

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getJx() {
                    return jx;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
