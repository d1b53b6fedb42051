/*
 * Part of the stand-in for the app's server (the host behind OkHttpUtils.SerUrl), used by tests
 * and for running the app on this machine. This file holds the stand-in's data: a small table of
 * surnames and given-name characters, the 81-number rule and the goods on sale.
 */
package com.jalvevel.kxqimings.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class NameData {

    /** One character: Kangxi stroke count, element (one of 金木水火土), m/f/n use, short meaning. */
    static final class Ch {
        final char c;
        final int strokes;
        final char element;
        final char use;
        final String meaning;

        Ch(String row) {
            String[] f = row.split(",");
            c = f[0].charAt(0);
            strokes = Integer.parseInt(f[1]);
            element = f[2].charAt(0);
            use = f[3].charAt(0);
            meaning = f[4];
        }
    }

    // surname characters: char, Kangxi strokes, element, s, meaning
    private static final String[] SURNAME_CHARS = {
            "李,7,木,s,李树，果木之名", "王,4,土,s,君王，统领", "张,11,火,s,张开，施展", "刘,15,火,s,古兵器，引申为征战",
            "陈,16,火,s,陈列，陈述", "杨,13,木,s,杨树", "黄,12,土,s,黄色，大地之色", "赵,14,火,s,古国名",
            "吴,7,木,s,古国名", "周,8,金,s,周全，普遍", "徐,10,金,s,缓慢，安稳", "孙,10,金,s,子孙，后代",
            "马,10,水,s,骏马", "朱,6,木,s,朱红，正色", "胡,11,土,s,何，长久", "郭,15,木,s,外城",
            "何,7,木,s,负荷，担当", "高,10,木,s,高大，崇高", "林,8,木,s,树林", "罗,20,火,s,网罗，罗列",
            "郑,19,火,s,郑重，古国名", "梁,11,火,s,栋梁，桥梁", "谢,17,金,s,感谢，辞谢", "宋,7,金,s,古国名",
            "唐,10,火,s,广大，朝代名", "许,11,木,s,称许，应允", "韩,17,木,s,古国名", "冯,12,水,s,马行疾速",
            "邓,19,火,s,古国名", "曹,11,金,s,官署，同辈", "欧,15,土,s,讴歌", "阳,17,土,s,太阳，光明",
            "司,5,金,s,主管，掌管", "诸,16,金,s,众多", "葛,15,木,s,葛藤"
    };

    static final String[] SURNAMES = {
            "李", "王", "张", "刘", "陈", "杨", "黄", "赵", "吴", "周", "徐", "孙", "马", "朱", "胡", "郭", "何",
            "高", "林", "罗", "郑", "梁", "谢", "宋", "唐", "许", "韩", "冯", "邓", "曹", "欧阳", "司马", "诸葛"
    };

    // given-name characters: char, Kangxi strokes, element, use (m boys, f girls, n both), meaning
    private static final String[] GIVEN_CHARS = {
            "浩,11,水,m,浩大，胸怀宽广", "宇,6,土,m,屋宇，气宇轩昂", "轩,10,土,m,气度不凡", "泽,17,水,m,恩泽，润泽",
            "博,12,水,m,博学，广博", "俊,9,火,m,才智出众", "杰,12,木,m,杰出，豪杰", "睿,14,金,m,睿智，通达",
            "煜,13,火,m,照耀，光明", "鹏,19,水,m,大鹏，志向远大", "铭,14,金,m,铭记，刻骨铭心", "志,7,火,m,志向，抱负",
            "诚,14,金,m,真诚，诚信", "德,15,火,m,品德，德行", "森,12,木,m,繁茂，森罗万象", "彬,11,木,m,文质彬彬",
            "海,11,水,m,大海，胸怀宽广", "峰,10,土,m,山峰，高峻", "凯,12,木,m,凯旋，胜利", "远,17,土,m,远大，高远",
            "文,4,水,n,文采，文雅", "明,8,火,n,光明，明智", "然,12,金,n,自然，然诺", "晨,11,金,n,清晨，朝气",
            "辰,7,土,n,星辰，时辰", "瑞,14,金,n,祥瑞，吉祥", "锦,16,金,n,锦绣，美好", "嘉,14,木,n,美好，嘉许",
            "安,6,土,n,平安，安康", "宁,14,火,n,安宁，宁静", "华,14,水,n,繁华，才华", "楠,13,木,n,楠木，良材",
            "梓,11,木,n,梓木，故乡", "佳,8,木,n,美好，佳境", "思,9,金,n,思考，深思", "云,12,水,n,白云，高远",
            "子,3,水,n,君子，才德", "熙,13,水,n,光明，和乐", "欣,8,木,f,欣喜，快乐", "怡,9,土,f,怡然，和悦",
            "悦,11,金,f,喜悦，愉悦", "雅,12,木,f,高雅，文雅", "静,16,金,f,安静，文静", "婷,12,火,f,亭亭玉立",
            "婉,11,土,f,温婉，柔顺", "妍,9,水,f,美丽，妍丽", "琪,13,木,f,美玉", "琳,13,木,f,美玉，琳琅",
            "瑶,15,火,f,美玉，瑶池", "雪,11,水,f,白雪，纯洁", "梦,14,木,f,梦想，美梦", "诗,13,金,f,诗意，诗书",
            "涵,12,水,f,涵养，包容", "慧,15,水,f,智慧，聪慧", "颖,16,木,f,聪颖，才能出众", "菲,14,水,f,花草芳香",
            "芳,10,木,f,芬芳，美名", "晴,12,火,f,晴朗，明媚"
    };

    static final Map<Character, Ch> CHARS = new HashMap<>();
    static final List<Ch> GIVEN = new ArrayList<>();

    static {
        for (String row : SURNAME_CHARS) {
            Ch ch = new Ch(row);
            CHARS.put(ch.c, ch);
        }
        for (String row : GIVEN_CHARS) {
            Ch ch = new Ch(row);
            CHARS.put(ch.c, ch);
            GIVEN.add(ch);
        }
    }

    // 81-number rule: J 吉, B 半吉, X 凶 for 1..81
    private static final String JX = "JXJXJJJJXXJXJXJJJJXXJXJJJXBXJBJJJXJXJBJXJXXXJXJJXXBJXXBXJBXXJXJXJXJJXXBXBXBXBBXXJ";
    private static final String TITLES = "太极之数两仪之数三才之数四象之数五行之数六爻之数七政之数八卦之数大成之数终结之数"
            + "旱苗逢雨掘井无泉春日牡丹破兆之数福寿双全厚重载德刚强不屈铁镜重磨多难之数屋下藏金"
            + "明月中天秋草逢霜壮丽之数掘藏得金荣俊之数变怪之数增长之数阔水浮萍智谋之数非运之数"
            + "春日花开宝马金鞍旭日升天破家之数高楼望月波澜重叠猛虎出林磨铁成针富贵荣华退安之数"
            + "有德之数寒蝉在柳散财破产烦闷之数顺风扬帆浪里淘金点石成金古松立鹤转变之数小舟入海"
            + "沉浮之数达眼之数曲卷难星石上栽花善恶之数浪里行舟日照春松晚行遇月寒蝉悲风无谋之数"
            + "牡丹芙蓉衰败之数舟出平海非命之数巨流归海岩头步马顺风通达顺风吹帆非业之数残菊逢霜"
            + "石上金花劳苦之数无勇之数残菊经霜退守之数离散之数半吉之数晚苦之数云头望月遁吉之数"
            + "万物回春";

    /** Numbers above 81 start again at 2 (82 counts as 2). */
    static int fold(int n) {
        return n > 81 ? (n - 1) % 80 + 1 : Math.max(n, 1);
    }

    /** 吉, 半吉 or 凶 for a grid number. */
    static String jx(int n) {
        char k = JX.charAt(fold(n) - 1);
        return k == 'J' ? "吉" : k == 'B' ? "半吉" : "凶";
    }

    static String title(int n) {
        int i = (fold(n) - 1) * 4;
        return TITLES.substring(i, i + 4);
    }

    // goods: id, name, money, content; qiming_N unlocks the best 10 * N names
    static final String[][] GOODS = {
            {"qiming_1", "大吉名10个", "9.90", "解锁本次起名评分最高的10个大吉名"},
            {"qiming_2", "大吉名20个", "19.90", "解锁本次起名评分最高的20个大吉名"},
            {"qiming_3", "大吉名30个", "29.90", "解锁本次起名评分最高的30个大吉名"}
    };

    static String[] goods(String id) {
        for (String[] g : GOODS) {
            if (g[0].equals(id)) {
                return g;
            }
        }
        return null;
    }

    private NameData() {
    }
}
