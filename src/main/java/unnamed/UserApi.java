/*
 * Declares POST calls: name and age sent as form fields, or a raw string body sent to usr2 that
 * returns either text or an ApiResponse.
 */
package unnamed;

public interface UserApi {

    @FormUrlEncoded
    @POST(value = "/SpringMvcTest/usr1")
    public Call<String> getUserByNameAndAge(@Field(value = "name") String name, @Field(value = "age") int age);

    @POST(value = "/SpringMvcTest/usr2")
    public Call<String> getUserInfo(@Body String param);

    @POST(value = "/SpringMvcTest/usr2")
    public Call<ApiResponse<Void>> getUserStatus(@Body String param);
}
