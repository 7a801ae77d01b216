// Stand-in for the outside SDK that MainActivity starts with an API key; the SDK is not rebuilt
// here, so starting it does nothing.
package com.a.b;

import android.content.Context;

public class a {
    public static void a(Context context, String apiKey) {
    }
}
