#!/usr/bin/env python3
"""Builds a resource pack in the format unnamed.ResourcePack reads.

usage: tools/makepack.py SOURCE_DIR OUT_FILE
Each file of SOURCE_DIR becomes one entry, named by its file name with the extension made
".png" (ResourcePack asks for images and texts alike by NAME + ".png"). Layout: entry count
(byte); per entry the name length (byte), the name and the data length (unsigned short); then
all the data. Names and data are XORed with ResourcePack's key, each from index 0.
"""
import os, struct, sys

KEY = bytes([75, 69, 89, 95, 80, 76, 65, 67, 69, 72, 79, 76, 68])

def xor(data):
    return bytes(b ^ KEY[i % len(KEY)] for i, b in enumerate(data))

def main(src, out):
    names = sorted(os.listdir(src))
    head, body = bytearray([len(names)]), bytearray()
    for name in names:
        data = open(os.path.join(src, name), 'rb').read()
        entry = (os.path.splitext(name)[0] + '.png').encode('utf-8')
        head += bytes([len(entry)]) + xor(entry) + struct.pack('>H', len(data))
        body += data
    open(out, 'wb').write(bytes(head) + xor(bytes(body)))

if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
