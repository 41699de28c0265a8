/*
 * Bean that wraps a list of FutureVariable entries behind a plain getter and setter.
 */
package prirobex;

import java.util.List;

public class FutureVariableList {
    private List<FutureVariable>list;

    public List<FutureVariable> getList() {
        return list;
    }

    public void setList(List<FutureVariable> list) {
        this.list = list;
    }
}
