/*
 * Part of the stand-in for the app's server (the host behind OkHttpUtils.SerUrl), used by tests
 * and for running the app on this machine. This file does the naming work: the birth chart through
 * cn.6tail:lunar, pinyin through pinyin4j, and the five grids, 三才 and score from Kangxi strokes.
 */
package com.jalvevel.kxqimings.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Naming {
    // elements in the order the app shows them: jin, mu, shui, huo, tu
    static final String WX = "金木水火土";
    private static final String[] WX_KEYS = {"jin", "mu", "shui", "huo", "tu"};
    // the element each one produces (生) and overcomes (克), as indexes into WX
    private static final int[] SHENG = {2, 3, 1, 4, 0};
    private static final int[] KE = {1, 4, 3, 0, 2};
    // element of a grid number by its last digit: 1-2 木, 3-4 火, 5-6 土, 7-8 金, 9-0 水
    private static final String NUM_WX = "水木木火火土土金金水";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String ZHI_WX = "水土木木土火火土金金土水";
    private static final String[] GRID_NAMES = {"天格", "人格", "地格", "外格", "总格"};
    private static final String[] GRID_ROLES = {
            "天格由姓氏而定，主祖业与先天之运，对一生吉凶影响较小。",
            "人格为主运，是姓名的核心，影响一生的性格与命运。",
            "地格为前运，主青少年时期的运势与家庭。",
            "外格为副运，主社交、人缘与外来助力。",
            "总格为后运，主中年以后的运势与成就。"};
    private static final int[] GRID_WEIGHTS = {5, 25, 15, 10, 15};
    // names shown in 小吉名 besides the 大吉名
    private static final int SMALL_NAMES = 30;
    // how often one character may appear in a result list
    private static final int CHAR_REPEAT = 3;

    private static final Map<Character, String> PINYIN = new ConcurrentHashMap<>();

    /** The birth chart of one naming input: the qi object and the element counts of the eight characters. */
    static final class Chart {
        final JSONObject qi;
        final int[] count;

        Chart(JSONObject qi, int[] count) {
            this.qi = qi;
            this.count = count;
        }
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** Reads year, month, day, hour, minute from the digits of csdate; null when that is no valid date. */
    static Chart chart(String xing, int sex, int geshu, String csdate) {
        Matcher m = Pattern.compile("\\d{1,4}").matcher(csdate == null ? "" : csdate);
        int[] v = new int[5];
        int n = 0;
        while (n < 5 && m.find()) {
            v[n++] = Integer.parseInt(m.group());
        }
        if (n < 3 || v[0] < 1901 || v[0] > 2099) {
            return null;
        }
        try {
            LocalDateTime.of(v[0], v[1], v[2], v[3], v[4]);
        } catch (RuntimeException e) {
            return null;
        }
        Solar solar = Solar.fromYmdHms(v[0], v[1], v[2], v[3], v[4], 0);
        Lunar lunar = solar.getLunar();
        EightChar ec = lunar.getEightChar();
        int[] count = new int[5];
        for (char c : (ec.getYearWuXing() + ec.getMonthWuXing() + ec.getDayWuXing() + ec.getTimeWuXing()).toCharArray()) {
            count[WX.indexOf(c)]++;
        }
        JSONObject wuxing = new JSONObject(true);
        for (int i = 0; i < 5; i++) {
            wuxing.put(WX_KEYS[i], obj("count", count[i], "bfb", percent(count[i], 8)));
        }
        int zhi = ZHI.indexOf(ec.getYearZhi());
        JSONObject qi = obj("xing", xing, "sex", sex, "geshu", geshu, "csdate", csdate,
                "lDate", lunar.toString() + " " + lunar.getTimeZhi() + "时",
                "shenxiao", String.valueOf(ZODIAC.charAt(zhi)),
                "shenxiaojs", zodiacHtml(zhi, ec, count),
                "xingzuo", solar.getXingZuo() + "座",
                "bazimf", ec.getYear() + "年" + ec.getMonth() + "月" + ec.getDay() + "日" + ec.getTime() + "时",
                "numsix", ec.getYearNaYin() + "|" + ec.getMonthNaYin() + "|" + ec.getDayNaYin() + "|" + ec.getTimeNaYin(),
                "shisheng", ec.getYearShiShenGan() + "," + ec.getMonthShiShenGan() + "," + ec.getDayShiShenGan() + ","
                        + ec.getTimeShiShenGan(),
                "shengwangs", ec.getYearDiShi() + "," + ec.getMonthDiShi() + "," + ec.getDayDiShi() + "," + ec.getTimeDiShi(),
                "wuxing", wuxing);
        return new Chart(qi, count);
    }

    private static String percent(int part, int whole) {
        double p = part * 100.0 / whole;
        return (p == Math.floor(p) ? String.valueOf((int) p) : String.valueOf(p)) + "%";
    }

    /** Elements the chart has least of (rank 0) and next least (rank 1); the rest rank 2. */
    private static int weakRank(int[] count, int element) {
        int[] sorted = Arrays.stream(count).distinct().sorted().toArray();
        int rank = Arrays.binarySearch(sorted, count[element]);
        return Math.min(rank, 2);
    }

    private static String weakElements(int[] count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            if (weakRank(count, i) == 0) {
                sb.append(WX.charAt(i));
            }
        }
        return sb.toString();
    }

    private static String zodiacHtml(int zhi, EightChar ec, int[] count) {
        char z = ZODIAC.charAt(zhi);
        String weak = weakElements(count);
        return "<p>属" + z + "，" + ec.getYear() + "年生，年柱纳音" + ec.getYearNaYin() + "。</p>"
                + "<p>生肖" + z + "在地支为" + ZHI.charAt(zhi) + "，五行属" + ZHI_WX.charAt(zhi) + "。与"
                + ZODIAC.charAt((zhi + 4) % 12) + "、" + ZODIAC.charAt((zhi + 8) % 12) + "三合，与"
                + ZODIAC.charAt((13 - zhi) % 12) + "六合，与" + ZODIAC.charAt((zhi + 6) % 12) + "相冲。</p>"
                + "<p>八字五行中" + weak + "最弱，起名宜选五行属" + weak + "的字以补其不足。</p>";
    }

    static int[] strokes(String s) {
        int[] r = new int[s.length()];
        for (int i = 0; i < r.length; i++) {
            r[i] = NameData.CHARS.get(s.charAt(i)).strokes;
        }
        return r;
    }

    /** 天格, 人格, 地格, 外格, 总格 from the strokes of a one- or two-character surname and given name. */
    static int[] grids(int[] s, int[] g) {
        int sum = 0;
        for (int x : s) {
            sum += x;
        }
        for (int x : g) {
            sum += x;
        }
        int tian = s.length == 1 ? s[0] + 1 : s[0] + s[1];
        int ren = s[s.length - 1] + g[0];
        int di = g.length == 1 ? g[0] + 1 : g[0] + g[1];
        int wai = (s.length == 1 ? 1 : s[0]) + (g.length == 1 ? 1 : g[1]);
        return new int[]{tian, ren, di, wai, sum};
    }

    private static int numElement(int n) {
        return WX.indexOf(NUM_WX.charAt(n % 10));
    }

    /** 5 when one element produces the other, 3 when both are the same, 0 when one overcomes the other. */
    private static int pair(int a, int b) {
        return a == b ? 3 : SHENG[a] == b || SHENG[b] == a ? 5 : 0;
    }

    private static String relation(int a, String an, int b, String bn) {
        char ea = WX.charAt(a);
        char eb = WX.charAt(b);
        if (a == b) {
            return an + "与" + bn + "同属" + ea + "，比和相安";
        } else if (SHENG[a] == b) {
            return an + ea + "生" + bn + eb + "，相生得助";
        } else if (SHENG[b] == a) {
            return bn + eb + "生" + an + ea + "，相生得助";
        } else if (KE[a] == b) {
            return an + ea + "克" + bn + eb + "，相克受制";
        }
        return bn + eb + "克" + an + ea + "，相克受制";
    }

    /** fengsu 0-100: grid numbers (70), 三才 (15) and how the given characters supply the chart's weak elements (15). */
    static int score(int[] gr, String given, int[] count) {
        double pts = 0;
        for (int i = 0; i < 5; i++) {
            String jx = NameData.jx(gr[i]);
            pts += jx.equals("吉") ? GRID_WEIGHTS[i] : jx.equals("半吉") ? GRID_WEIGHTS[i] / 2.0 : 0;
        }
        int t = numElement(gr[0]);
        int r = numElement(gr[1]);
        int d = numElement(gr[2]);
        pts += (pair(t, r) + pair(r, d)) * 1.5;
        for (char c : given.toCharArray()) {
            int rank = weakRank(count, WX.indexOf(NameData.CHARS.get(c).element));
            pts += (rank == 0 ? 15.0 : rank == 1 ? 7.5 : 0) / given.length();
        }
        return (int) Math.round(Math.min(100, pts));
    }

    static String pinyin(char c) {
        return PINYIN.computeIfAbsent(c, k -> {
            HanyuPinyinOutputFormat f = new HanyuPinyinOutputFormat();
            f.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
            f.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
            try {
                String[] all = PinyinHelper.toHanyuPinyinStringArray(k, f);
                if (all == null || all.length == 0) {
                    return "";
                }
                String py = all[0];
                for (String p : all) {
                    // prefer the first reading with a tone mark over a neutral one
                    if (!p.matches("[a-zü]+")) {
                        py = p;
                        break;
                    }
                }
                // pinyin4j writes breves; pinyin uses carons for the third tone
                return py.replace('ă', 'ǎ').replace('ĕ', 'ě').replace('ĭ', 'ǐ').replace('ŏ', 'ǒ').replace('ŭ', 'ǔ');
            } catch (Exception e) {
                return "";
            }
        });
    }

    /** True when every character is in the table and both parts have one or two characters. */
    static boolean known(String xing, String given) {
        if (xing == null || given == null || xing.isEmpty() || given.isEmpty() || xing.length() > 2 || given.length() > 2) {
            return false;
        }
        for (char c : (xing + given).toCharArray()) {
            if (!NameData.CHARS.containsKey(c)) {
                return false;
            }
        }
        return true;
    }

    static boolean knownSurname(String xing) {
        return Arrays.asList(NameData.SURNAMES).contains(xing);
    }

    /** Splits a full name into surname and given name, a known two-character surname first. */
    static String[] split(String full) {
        if (full == null || full.length() < 2) {
            return null;
        }
        String xing = full.length() > 2 && knownSurname(full.substring(0, 2)) ? full.substring(0, 2) : full.substring(0, 1);
        String given = full.substring(xing.length());
        return known(xing, given) ? new String[]{xing, given} : null;
    }

    /** The analysis of one full name (MsgMing): characters, 三才, the five grids and the score. */
    static JSONObject ming(String xing, String given, int fengsu) {
        String full = xing + given;
        JSONArray wuxing = new JSONArray();
        for (int i = 0; i < full.length(); i++) {
            char c = full.charAt(i);
            NameData.Ch ch = NameData.CHARS.get(c);
            String py = pinyin(c);
            wuxing.add(obj("name", String.valueOf(c), "pinyi", py, "wuxing", String.valueOf(ch.element),
                    "kangxi", "<p><b>" + c + "</b>（" + py + "）康熙字典笔画：" + ch.strokes + "画，五行属" + ch.element + "。</p>",
                    "jijie", "<p><b>" + c + "</b>：" + ch.meaning + "。" + (i < xing.length() ? "此为姓氏用字。" : "") + "</p>"));
        }
        int[] gr = grids(strokes(xing), strokes(given));
        JSONArray tldge = new JSONArray();
        for (int i = 0; i < 5; i++) {
            String jx = NameData.jx(gr[i]);
            String title = NameData.title(gr[i]);
            String verdict = jx.equals("吉") ? "此为吉数，主顺遂有成。" : jx.equals("半吉") ? "此数吉凶参半，宜守成谨慎。" : "此为凶数，宜修身自励以补不足。";
            tldge.add(obj("num", gr[i], "jx", jx, "content",
                    "<p><b>" + GRID_NAMES[i] + gr[i] + "</b>（" + title + "，五行属" + WX.charAt(numElement(gr[i])) + "）</p><p>"
                            + GRID_ROLES[i] + verdict + "</p>"));
        }
        int t = numElement(gr[0]);
        int r = numElement(gr[1]);
        int d = numElement(gr[2]);
        int sc = pair(t, r) + pair(r, d);
        String title = "" + WX.charAt(t) + WX.charAt(r) + WX.charAt(d);
        JSONObject sancai = obj("title", title, "content",
                "<p>三才配置" + title + "：天格属" + WX.charAt(t) + "，人格属" + WX.charAt(r) + "，地格属" + WX.charAt(d) + "。</p><p>"
                        + relation(t, "天格", r, "人格") + "；" + relation(r, "人格", d, "地格") + "。</p><p>综合评定：<b>"
                        + (sc >= 8 ? "吉" : sc >= 5 ? "半吉" : "凶") + "</b></p>");
        return obj("name", full, "fengsu", fengsu, "wuxing", wuxing, "sancai", sancai, "tldge", tldge);
    }

    /** A given name and its score. */
    private static final class Cand {
        final String given;
        final int score;

        Cand(String given, int score) {
            this.given = given;
            this.score = score;
        }
    }

    /** The best given names for this surname, sex and length, best score first, no character more than CHAR_REPEAT times. */
    private static List<Cand> rank(String xing, int sex, int geshu, int[] count, int limit) {
        List<NameData.Ch> pool = new ArrayList<>();
        for (NameData.Ch ch : NameData.GIVEN) {
            if (ch.use == 'n' || ch.use == (sex == 1 ? 'm' : 'f')) {
                pool.add(ch);
            }
        }
        int[] s = strokes(xing);
        List<Cand> all = new ArrayList<>();
        for (NameData.Ch a : pool) {
            for (NameData.Ch b : geshu == 2 ? Arrays.asList(a) : pool) {
                String g = geshu == 2 ? String.valueOf(a.c) : "" + a.c + b.c;
                if (geshu == 2 || a != b) {
                    all.add(new Cand(g, score(grids(s, strokes(g)), g, count)));
                }
            }
        }
        all.sort((x, y) -> x.score != y.score ? y.score - x.score : x.given.compareTo(y.given));
        List<Cand> best = new ArrayList<>();
        Map<Character, Integer> used = new HashMap<>();
        for (Cand e : all) {
            boolean ok = true;
            for (char c : e.given.toCharArray()) {
                ok &= used.getOrDefault(c, 0) < CHAR_REPEAT;
            }
            if (ok) {
                for (char c : e.given.toCharArray()) {
                    used.merge(c, 1, Integer::sum);
                }
                best.add(e);
                if (best.size() == limit) {
                    break;
                }
            }
        }
        return best;
    }

    /**
     * The naming result (MsgMingDto.data), or null when csdate is no date. An unknown surname gives
     * ming null. vipCount 0 means unpaid: the best 10 names are held back and vipMing is empty;
     * otherwise the best vipCount names are vipMing. ming holds the next SMALL_NAMES names.
     */
    static JSONObject naming(String xing, int sex, int geshu, String csdate, int vipCount) {
        Chart chart = chart(xing, sex, geshu, csdate);
        if (chart == null) {
            return null;
        }
        JSONArray ming = null;
        JSONArray vip = new JSONArray();
        if (knownSurname(xing)) {
            ming = new JSONArray();
            int cut = vipCount > 0 ? vipCount : 10;
            List<Cand> best = rank(xing, sex, geshu == 2 ? 2 : 3, chart.count, cut + SMALL_NAMES);
            for (int i = 0; i < best.size(); i++) {
                Cand e = best.get(i);
                if (i >= cut) {
                    ming.add(ming(xing, e.given, e.score));
                } else if (vipCount > 0) {
                    vip.add(ming(xing, e.given, e.score));
                }
            }
        }
        return obj("ming", ming, "vipMing", vip, "qi", chart.qi, "status", vipCount > 0 ? 1 : 0);
    }

    /** The interpretation (MsgJiMingDto.data) of one full name, or null when csdate is no date; ming null for unknown characters. */
    static JSONObject jieming(String xing, String given, int sex, String csdate) {
        Chart chart = chart(xing, sex, given == null ? 0 : given.length() + 1, csdate);
        if (chart == null) {
            return null;
        }
        JSONObject ming = null;
        if (known(xing, given)) {
            ming = ming(xing, given, score(grids(strokes(xing), strokes(given)), given, chart.count));
        }
        return obj("ming", ming, "qi", chart.qi);
    }

    private Naming() {
    }
}
