package my.renberia.middle.model.bean.pic;

/**
 * The answer to an image upload: where the image is served.
 */
public class UpLoadImgBackBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
