/*
 * Holds one variable's name, type and value strings, filled in when the JSON list is parsed.
 */
package prirobex;

public class FutureVariable {
    String name;
    String type;
    String value;
}
