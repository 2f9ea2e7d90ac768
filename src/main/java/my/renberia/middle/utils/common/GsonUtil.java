/*
 * Converts objects to and from JSON through one shared Gson built in the static initializer. That
 * initializer registers custom adapters for int, double and long, in both boxed and primitive
 * form, plus a list adapter factory. toJson and fromJson go through that shared instance, while
 * fromJsonList parses the text as a JSON array and maps each element on its own.
 */
package my.renberia.middle.utils.common;

import com.component.base.net.gson_adapter.DoubleDefault0Adapter;
import com.component.base.net.gson_adapter.IntegerDefault0Adapter;
import com.component.base.net.gson_adapter.ListTypeAdapterFactory;
import com.component.base.net.gson_adapter.LongDefault0Adapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {

    private static Gson gson = null;
    static {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Integer.class, new IntegerDefault0Adapter());
            gsonBuilder.registerTypeAdapter(int.class, new IntegerDefault0Adapter());
            gsonBuilder.registerTypeAdapter(Double.class, new DoubleDefault0Adapter());
            gsonBuilder.registerTypeAdapter(double.class, new DoubleDefault0Adapter());
            gsonBuilder.registerTypeAdapter(Long.class, new LongDefault0Adapter());
            gsonBuilder.registerTypeAdapter(long.class, new LongDefault0Adapter());

            gsonBuilder.registerTypeAdapterFactory(new ListTypeAdapterFactory());
            gson = gsonBuilder.create();
        }
    }

    /**
     * 转成json
     */
    public static String toJson(Object object) {
        return gson != null ? gson.toJson(object) : null;
    }

    /**
     * 转成bean
     */
    public static <T> T fromJson(String gsonString, Class<T> cls) {
        return gson != null ? gson.fromJson(gsonString, cls) : null;
    }

    /**
     * 转成list
     */
    public static <T> List<T> fromJsonList(String gsonString, Class<T> cls) {
        // A fresh default Gson is used here, so the adapters registered in the static block do not
        // apply to list elements.
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();//创建JSON解析器
        // getAsJsonArray throws when the top-level value is not an array, for example an object
        // such as {"a":1}.
        JsonArray array = parser.parse(gsonString).getAsJsonArray();//创建JsonArray数组，并将json内容作为数据存入
        for (JsonElement elem : array) list.add(gson.fromJson(elem, cls));//遍历数组内容,并将内容添加到list中
        return list;
    }
}
