package app.security;

/**
 * To be used when we have some sort of invalid data.
 */
public class InvalidDataException extends Exception {

    public static InvalidDataException instance;

    private InvalidDataException(){

    }

    /**
     * One shared object is reused by every caller, along with its first stack trace.
     */
    public static InvalidDataException getInstance(){
        if(instance == null){
            instance = new InvalidDataException();
        }
        return instance;
    }
}
