/*
 * Gathers app-wide constants: server addresses, keys for stored user and login state, SDK app ids,
 * Android request codes, video-effect parameter names and editing-mode codes. Most numeric groups
 * use their own block (1001–1003, 2001–2005, 3000–3002, 4001–4010, 5001–5002), which keeps codes
 * from different groups apart. The small request codes around 100 do overlap with each other.
 */
package com.solrirex.varysandroid.app;

public class Constant {
    /**
     * GWApplication compares BuildConfig.BASE_URL with this string and treats a match as a
     * non-release build.
     */
    public static final String BASE_URL = "https://api.example/app/";
    public static final String BASE_FILE_URL = "http://203.0.113.63:5085/shdr-file-boot/";

    public static final String URL = "http://gank.io/api/";

    public final static String LOGIN_KEY = "login";
    public final static String USER_KEY = "user";
    public final static String UUID_KEY = "uuid";
    public final static String SOURCE_ID_KEY = "sourceId";
    public final static String MOBILE_KEY = "mobile";
    public final static String PASSWORD_KEY = "password";
    public final static String STATUS_KEY = "status";
    public final static String USER_TYPE_KEY = "userType";
    /**
     * Holds the same string as IDCARD, so both names refer to the same key wherever either is
     * used.
     */
    public final static String CARDSTATE = "id_card";
    public final static String IS_FIRST_LOGIN_KEY = "isFirstLogin";
    public static final String KEY_PARAMTER = "paramter";

    /**
     * Package-private, so only classes in this package can read it; GWApplication passes it to
     * Bugly's initCrashReport.
     */
    static final String TENCENT_BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    public static final String POSITION = "position";

    // user_info存储文件
    public static final String SHARED_NAME = "_preferences";
    public static final String SP_IS_CLICK_GUIDE_PAGE = "isFirstApp";

    public static final String SAVE_OLD_NEWS = "save_old_news";

    public static final String START_ACTIVITY_FROM_CAPTURE = "start_activity_from_capture";

    //选音乐是从抖音拍摄还是从编辑页面跳转过来的
    public static final String SELECT_MUSIC_FROM = "select_music_from";
    public static final int SELECT_MUSIC_FROM_DOUYIN = 5001;
    public static final int SELECT_MUSIC_FROM_EDIT = 5002;

    public final static int REQUEST_CAPTURE = 100;
    public final static int REQUEST_PICK = 101;
    public final static int REQUEST_CROP_PHOTO = 102;
    /**
     * Shares 102 with REQUEST_CROP_PHOTO, and 100 is shared by REQUEST_CAPTURE and PERMISSIONS, so
     * a result handler cannot tell these apart by request code alone.
     */
    public final static int REQUEST_CODE_CAMERA = 102;
    public final static int REQUEST_DISTRACT = 103;
    public final static int REQUEST_VERSION = 105;
    public static final int PERMISSIONS = 100;


    /**
     * The English strings are effect and parameter names; each _CH constant below holds the
     * Chinese label for the parameter just above it.
     */
    public static final String FX_TRANSFORM_2D = "Transform 2D";
    public static final String FX_TRANSFORM_2D_SCALE_X = "Scale X";
    public static final String FX_TRANSFORM_2D_SCALE_Y = "Scale Y";

    public static final String FX_SHARPEN = "Sharpen";
    public static final String FX_SHARPEN_AMOUNT = "Amount";
    public static final String FX_SHARPEN_AMOUNT_CH = "锐度";


    public static final String FX_COLOR_PROPERTY = "Color Property";
    public static final String FX_COLOR_PROPERTY_BRIGHTNESS = "Brightness";
    public static final String FX_COLOR_PROPERTY_BRIGHTNESS_CH = "亮度";
    public static final String FX_COLOR_PROPERTY_CONTRAST = "Contrast";
    public static final String FX_COLOR_PROPERTY_CONTRAST_CH = "对比度";
    public static final String FX_COLOR_PROPERTY_SATURATION = "Saturation";
    public static final String FX_COLOR_PROPERTY_SATURATION_CH = "饱和度";

    public static final String FX_VIGNETTE = "Vignette";
    public static final String FX_VIGNETTE_DEGREE = "Degree";
    public static final String FX_VIGNETTE_DEGREE_CH = "暗角";
    public static final String NO_FX = "None";

    public static final String LAST_TIME = "lastTime";
    public static final String CAN_USE_ARFACE_FROM_MAIN = "can_use_arface_from_main";
    public static final int SELECT_IMAGE_FROM_MAKE_COVER = 4002;
    public static final int SELECT_VIDEO_FROM_DOUYINCAPTURE = 4004;
    public static final int SELECT_VIDEO_FROM_PARTICLE = 4010;

    /**
     * 1000 * 1000 = 1,000,000, which matches the 1000 ms in the comment only if the value is
     * counted in microseconds.
     */
    public static final long MUSIC_MIN_DURATION = 1000 * 1000; //最短视频时长1000ms

    public static final int CompileVideoRes_2160 = 2160;
    public static final int CompileVideoRes_1080 = 1080;
    public static final int CompileVideoRes_720 = 720;
    public static final int CompileVideoRes_540 = 540;

    /**
     * Together these give a neutral volume of 1f, an upper bound of 2f and a 100-step control.
     */
    public static final float VIDEOVOLUME_DEFAULTVALUE = 1f;
    public static final float VIDEOVOLUME_MAXVOLUMEVALUE = 2f;
    public static final int VIDEOVOLUME_MAXSEEKBAR_VALUE = 100;
    public static final String MUSIC_EXTRA_AUDIOCLIP = "extra";
    public static final String MUSIC_EXTRA_LAST_AUDIOCLIP = "extra_last";

    public static final String SELECT_MEDIA_FROM = "select_media_from";
    public final static int FROMMAINACTIVITYTOVISIT = 1001;
    public final static int FROMCLIPEDITACTIVITYTOVISIT = 1002;
    public final static int FROMPICINPICACTIVITYTOVISIT = 1003;



    public final static int SELECT_IMAGE_FROM_WATER_MARK = 4001;

    public final static int SELECT_IMAGE_FROM_CUSTOM_STICKER = 4003;



    public final static String ID = "id";

    /**
     * Edit modes run 0 to 3 and stay clear of the 2001–2005 photo display and sticker codes below.
     */
    public static final int EDIT_MODE_CAPTION = 0;
    public static final int EDIT_MODE_STICKER = 1;
    public static final int EDIT_MODE_WATERMARK = 2;
    public static final int EDIT_MODE_THEMECAPTION = 3;

    public final static String SAVE_OLD_RECORD_Material = "save_old_record_material";

    public static final int HANDCLICK_DURATION = 200;
    public static final double HANDMOVE_DISTANCE = 10;

    /**
     * 1000 * 1000 is computed as int 1,000,000 and then widened to long, well below int overflow.
     */
    public static final long NS_TIME_BASE = 1000 * 1000;

    public final static int CUSTOMSTICKER_EDIT_FREE_MODE = 2003;
    public final static int CUSTOMSTICKER_EDIT_CIRCLE_MODE = 2004;
    public final static int CUSTOMSTICKER_EDIT_SQUARE_MODE = 2005;

    public static final int EDIT_MODE_PHOTO_AREA_DISPLAY = 2001;//绘制区域显示相片
    public static final int EDIT_MODE_PHOTO_TOTAL_DISPLAY = 2002; //图片原比例显示


    /**
     * Same values as REQUEST_CAPTURE (100) and REQUEST_PICK (101), so these codes can only be told
     * apart by which screen handles the result.
     */
    public static final int ACTIVITY_START_CODE_MUSIC_SINGLE = 100;
    public static final int ACTIVITY_START_CODE_MUSIC_MULTI = 101;


    //userInfo
    public static final String DID = "did";
    public static final String IDCARD = "id_card";
    public static final String TOKEN = "token";
    public static final String ORGID = "orgid";
    public static final String FeedbackCode = "feedbackCode";
    public static final String REVIEWPER = "reviewPer";



    public static final String Activity_TIME = "activityTime";
    public static final String ISSUB = "isSub";



    public final static String USER_NAME = "user_name";
    public final static String BIND_PHONE = "bind_phone";

    public static final int RC_CAMERA_PERM = 123;
    public static final int RC_CANCEL_UPDATE = 112;
    public static final int RC_UPDATE = 113;
    public static final int RC_READ_EXTERNAL_STORAGE = 124;
    public static final int RC_READ_AND_WRITE_AND_CAMERA=125;
    public static final int READ_PHONE_STATE=126;



    /**
     * RECORD_TYPE_NULL marks the none case and the picture and video codes follow it;
     * MEDIA_TYPE_AUDIO = 1 sits outside this block.
     */
    public static final int RECORD_TYPE_NULL = 3000;
    public static final int RECORD_TYPE_PICTURE = 3001;
    public static final int RECORD_TYPE_VIDEO = 3002;
    public static final int MEDIA_TYPE_AUDIO = 1;
    public static final int PUSH_TAGS=80000;

    public static final String WX_API_APP_ID = "YOUR_WX_APP_ID";



    public static final int PAGE_SIZE = 20;
}
