package my.renberia.middle.utils.common.net;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OKhttpUtils {
    //图片/文件上传
    public static List<MultipartBody.Part> buildFileParts(Map<String,File> imgs){
        //遍历keys进行上传参数的设置
        List<MultipartBody.Part> partList = new ArrayList<>();
        // Parts follow the map's iteration order. An empty map gives an empty list, and a null map
        // throws on entrySet.
        for(Map.Entry<String,File> entry:imgs.entrySet()) {
            String key = entry.getKey();
            File file = entry.getValue();
            //判断文件是否为空
            if(!TextUtils.isEmpty(key) && file != null && file.exists()){

                MediaType fileType = MediaType.parse("image/*");
                //创建requesBody
                RequestBody requestBody = RequestBody.create(fileType,file);
                //创建part
                MultipartBody.Part part = MultipartBody.Part.createFormData(key,file.getName(),requestBody);
                partList.add(part);
            }
        }
        return partList;

    }
}
