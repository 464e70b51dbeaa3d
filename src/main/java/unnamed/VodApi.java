/*
 * Declares the video-on-demand HTTP endpoints as annotated methods. Each maps to a POST path under
 * v1 and returns an HttpCall whose body is read as a String, leaving parsing to callers. Methods
 * marked FormEncoded send their arguments as form fields named by FormField. The two methods
 * without arguments, getVodTypeList and getHotSearch, carry no form encoding.
 */
package unnamed;

@DateFormatPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
public interface VodApi {

    @HttpPost("v1/vod/ListType")
    HttpCall<String> getVodTypeList();

    @HttpPost("v1/vodshort/getvodshortlist")
    @FormEncoded
    HttpCall<String> getShortVodList(@FormField("page") int page);

    @HttpPost("v1/vod/voddetail")
    @FormEncoded
    HttpCall<String> getVodDetail(@FormField("type") int type, @FormField("id") int vodId, @FormField("number") int number);

    @HttpPost("v1/vod/getvodlist")
    @FormEncoded
    HttpCall<String> getVodList(@FormField("type") int type, @FormField("vod_type") int vodType,
                                      @FormField("tag") String tag, @FormField("area") int area,
                                      @FormField("year") int year, @FormField("page") int page);

    @HttpPost("v1/vod/voderror")
    @FormEncoded
    HttpCall<String> reportVodError(@FormField("type")int type, @FormField("username")String username,
                                          @FormField("vod_name")String vodName, @FormField("vod_content")String content);

    @HttpPost("v1/vod/indexnewtv")
    @FormEncoded
    HttpCall<String> getNewTvIndex(@FormField("type")String type);

    @HttpPost("v1/vod/vodtjlist")
    @FormEncoded
    HttpCall<String> getVodTjList(@FormField("type")String type, @FormField("page")int page);

    @HttpPost("v1/vod/ztdetail")
    @FormEncoded
    HttpCall<String> getZtDetail(@FormField("type")String type, @FormField("id")String id);

    @HttpPost("v1/vod/vodlookrecord")
    @FormEncoded
    HttpCall<String> addVodLookRecord(@FormField("uid")String uid, @FormField("vod_id")String vodId, @FormField("vod_js")String js);

    @HttpPost("v1/vod/vodlookrecorddel")
    @FormEncoded
    HttpCall<String> deleteVodLookRecords(@FormField("look_id[]")String[] recordIds);

    @HttpPost("v1/vod/HotSearch")
    HttpCall<String> getHotSearch();

    @HttpPost("v1/vodlive/getvodlivelist")
    @FormEncoded
    HttpCall<String> getLiveList(@FormField("page")int page);

    @HttpPost("v1/vod/getvodtype")
    @FormEncoded
    HttpCall<String> getVodType(@FormField("type")String type);

    @HttpPost("v1/vod/vodlookrecordlist")
    @FormEncoded
    HttpCall<String> getLookRecordList(@FormField("uid")String uid, @FormField("page")int page);

    @HttpPost("v1/vodlive/getvodlivedetial")
    @FormEncoded
    HttpCall<String> getLiveDetail(@FormField("id")int id);

    @HttpPost("v1/vod/IndexTvList")
    @FormEncoded
    HttpCall<String> getIndexTvList(@FormField("type")String type);

    @HttpPost("v1/vod/indexnewfilm")
    @FormEncoded
    HttpCall<String> getNewFilmIndex(@FormField("type")String type);

    @HttpPost("v1/vod/ZtList")
    @FormEncoded
    HttpCall<String> getZtList(@FormField("type")String type);

    @HttpPost("v1/vod/weeklist")
    @FormEncoded
    HttpCall<String> getWeekList(@FormField("type")String type);

    @HttpPost("v1/vod/VodRealSearch")
    @FormEncoded
    HttpCall<String> searchVodReal(@FormField("keyword")String keyword);

    @HttpPost("v1/vod/vodsearch")
    @FormEncoded
    HttpCall<String> searchVod(@FormField("keyword")String keyword);

    /**
     * Takes only uid with no page, unlike getLookRecordList.
     */
    @HttpPost("v1/vod/VodLookRecordlists")
    @FormEncoded
    HttpCall<String> getLookRecords(@FormField("uid")String uid);
}
