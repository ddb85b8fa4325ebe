package unnamed;

import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The endpoints that QdRequestClient reaches through the second service. Each posts its parameter map as
 * a form to its own path, with the options of ParamsBuilder.buildOptions as headers.
 */
public interface AltApiService {
    @FormUrlEncoded @POST("alt/requestTriple")
    Call<QdResponse> altApiRequestTriple(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("alt/requestNoArgs")
    Call<QdResponse> altApiRequestNoArgs(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("alt/requestEmpty")
    Call<QdResponse> altApiRequestEmpty(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);
}
