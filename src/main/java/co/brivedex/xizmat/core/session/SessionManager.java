package co.brivedex.xizmat.core.session;

/**
 * The user's session, created once by the app component. Its callers use no member of it yet.
 */
public class SessionManager {
}
