// Stands in for the host: graphics resources of a frame; the stand-in renders nothing.
package com.mojang.blaze3d.resource;

public interface GraphicsResourceAllocator {
}
