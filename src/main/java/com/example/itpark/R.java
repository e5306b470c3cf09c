package com.example.itpark;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static int black = 0x7f050021;
        public static int white = 0x7f0503b1;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_gradient = 0x7f07007b;
        public static int design = 0x7f070084;
        public static int english = 0x7f07008a;
        public static int ic_launcher_background = 0x7f070097;
        public static int ic_launcher_foreground = 0x7f070098;
        public static int it_logo = 0x7f0700a2;
        public static int itpark_logo = 0x7f0700a3;
        public static int korean = 0x7f0700a4;
        public static int logo_foreground = 0x7f0700a5;
        public static int mobile = 0x7f0700bc;
        public static int pc = 0x7f0700f0;
        public static int robot = 0x7f0700f1;
        public static int rounded_bg = 0x7f0700f2;
        public static int rounded_box = 0x7f0700f3;
        public static int web = 0x7f0700f7;
    }

    public static final class id {
        private id() {}

        public static int appName = 0x7f080052;
        public static int btnBack = 0x7f08006a;
        public static int btnBackTafsil = 0x7f08006b;
        public static int btnBatafsil = 0x7f08006c;
        public static int btnCourses = 0x7f08006d;
        public static int btnKurslar = 0x7f08006e;
        public static int btnLogin = 0x7f08006f;
        public static int btnLogout = 0x7f080070;
        public static int btnSignUp = 0x7f080071;
        public static int createdBy = 0x7f080095;
        public static int etConfirmPassword = 0x7f0800c6;
        public static int etNewPassword = 0x7f0800c7;
        public static int etNewUsername = 0x7f0800c8;
        public static int etPassword = 0x7f0800c9;
        public static int etUsername = 0x7f0800ca;
        public static int imgKurs = 0x7f0800f6;
        public static int imgLogo = 0x7f0800f7;
        public static int imgTafsil = 0x7f0800f8;
        public static int logo = 0x7f08010d;
        public static int progressBar = 0x7f080184;
        public static int recyclerKurslar = 0x7f08018a;
        public static int subTitle = 0x7f0801cf;
        public static int tvDescription = 0x7f080207;
        public static int tvHeader = 0x7f080208;
        public static int tvKursIzoh = 0x7f080209;
        public static int tvKursNomi = 0x7f08020a;
        public static int tvRegisterTitle = 0x7f08020b;
        public static int tvSignUp = 0x7f08020c;
        public static int tvTafsilInfo = 0x7f08020d;
        public static int tvTafsilTitle = 0x7f08020e;
        public static int tvTitle = 0x7f08020f;
        public static int tvWelcome = 0x7f080210;
    }

    public static final class layout {
        private layout() {}

        public static int activity_home = 0x7f0b001c;
        public static int activity_kurs_tafsil = 0x7f0b001d;
        public static int activity_kurslar = 0x7f0b001e;
        public static int activity_login = 0x7f0b001f;
        public static int activity_main = 0x7f0b0020;
        public static int activity_sign_up = 0x7f0b0021;
        public static int activity_splash = 0x7f0b0022;
        public static int item_kurs = 0x7f0b0035;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int logo = 0x7f0d0000;
        public static int logo_background = 0x7f0d0001;
        public static int logo_round = 0x7f0d0002;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f0f001c;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_ITPark = 0x7f100058;
        public static int CircularImage = 0x7f100126;
        public static int Theme_ITPark = 0x7f10026d;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;
    }
}
