// Stand-in for the Audience Network SDK (com.facebook.ads), an ad service this build does not
// include: an ad that its listeners are told about.
package com.facebook.ads;

public interface Ad {
}
