/*
 * Holds a text message's int type, its content string and a list of strings, with two groups of
 * int constants for the type.
 */
package my.renberia.middle.model.bean.message;

import java.util.List;

public class ImTextBean {

    /**
     * SYSTEM, ORDER and ORDER_PAY use 0 to 2, the same values as NULL_TEXT, NORMAL_TEXT and
     * QUESTION_TEXT, so an int alone cannot tell the two groups apart.
     */
    public final static int SYSTEM = 0;
    public final static int ORDER = 1;
    public final static int ORDER_PAY = 2;
    private List<String> stringList;
    /**
     * Defaults to 0, which equals both SYSTEM and NULL_TEXT until setType is called.
     */
    private int type;
    private String content;

    public final static int NULL_TEXT = 0;
    public final static int NORMAL_TEXT = 1;
    public final static int QUESTION_TEXT = 2;


    public String getContent() {
        return content;
    }

    public List<String> getStringList() {
        return stringList;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
