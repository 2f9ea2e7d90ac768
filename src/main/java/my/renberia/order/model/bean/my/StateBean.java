/*
 * Describes a state by code, id and display name, with a nested DataBean carrying background,
 * border and text colours and an icon path. Both the outer and the nested class are plain data
 * holders with accessors only. DataBean is a static nested class, so it can be created without a
 * StateBean instance. OrderBean and LabelBean both reuse this type.
 */
package my.renberia.order.model.bean.my;

public class StateBean {
    /**
     * code : None
     * data : {"bg_colour":"#2dbbbb","border_colour":"#2dbbbb","icon":"/icon/xxx.png","text_colour":"#2dbbbb"}
     * display_name : 关联售后单
     * id : f05d2f03-6564-5559-a5c7-86ef5960be6b
     */

    private String code;
    /**
     * Not set by any constructor, so it stays null until setData is called; reading colours needs
     * a null check on getData first.
     */
    private DataBean data;
    private String display_name;
    private String id;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Colour values are kept as raw strings in the sample's hash-prefixed hex form, and no parsing
     * or validation happens here.
     */
    public static class DataBean {
        /**
         * bg_colour : #2dbbbb
         * border_colour : #2dbbbb
         * icon : /icon/xxx.png
         * text_colour : #2dbbbb
         */

        private String bg_colour;
        private String border_colour;
        private String icon;
        private String text_colour;

        public String getBg_colour() {
            return bg_colour;
        }

        public String getBorder_colour() {
            return border_colour;
        }

        public String getIcon() {
            return icon;
        }

        public String getText_colour() {
            return text_colour;
        }

        public void setBg_colour(String bg_colour) {
            this.bg_colour = bg_colour;
        }

        public void setBorder_colour(String border_colour) {
            this.border_colour = border_colour;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setText_colour(String text_colour) {
            this.text_colour = text_colour;
        }
    }
}
