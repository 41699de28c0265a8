/*
 * Package-private operation mode; Stateless, Offline and Online have ordinals 0, 1 and 2.
 */
package net.obrevan.ekyc.myclasses;

enum
ProviderOperationType
{
    Stateless,
    Offline,
    Online,
}
