/** Real drawing into the frames' bitmaps. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.nornevel.wordsearchinsanity;

import org.robolectric.annotation.GraphicsMode;
