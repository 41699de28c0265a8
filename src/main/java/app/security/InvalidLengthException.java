package app.security;

/**
 * Thrown exception here when we need an invalid length exception.
 */
public class InvalidLengthException extends Exception {

    public static InvalidLengthException instance;

    private InvalidLengthException(){

    }

    /**
     * Created on the first call and reused afterwards, so every throw carries that first stack
     * trace.
     */
    public static InvalidLengthException getInstance(){
        if(instance == null){
            instance = new InvalidLengthException();
        }
        return instance;
    }
}
