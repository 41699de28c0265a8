/*
 * Reader lifecycle states; isIdleOrError is true only for None and Error.
 */
package app.security;

public enum ReaderState {
    None,
    Opened,
    Closed,
    Error,
    Start;


    public boolean isIdleOrError() {
        return this == None || this == Error;
    }
}
