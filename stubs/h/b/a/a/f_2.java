// Stand-in for Play Billing's billing flow params as BuyClickListener fills them.
package h.b.a.a;

import java.util.ArrayList;

public class f_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList f;
    public boolean g;
}
