/*
 * Adds one isLocal flag to the picture library's LocalMedia; it reads false until setLocal is
 * called.
 */
package my.renberia.middle.model.bean.pic;

import com.luck.picture.lib.entity.LocalMedia;

public class ImageBean extends LocalMedia {

    private boolean isLocal;

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }
}
