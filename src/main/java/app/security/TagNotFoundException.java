/*
 * A checked exception handed out as one shared instance through getInstance.
 */
package app.security;

/**
 * Thrown when a tag is not found.
 */
public class TagNotFoundException extends Exception {

    public static TagNotFoundException instance;
    private TagNotFoundException(){
    }

    /**
     * The reused object keeps the stack trace captured when it was first created.
     */
    public static TagNotFoundException getInstance(){
        
        if(instance ==null){
            instance = new TagNotFoundException();
        }

        return instance;
    }

}
